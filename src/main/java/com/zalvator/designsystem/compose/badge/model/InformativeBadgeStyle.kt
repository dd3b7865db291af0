/*
 * Describes a badge's look from emphasis color tokens plus size values that default to the Small
 * badge size. Each color getter resolves its token on every read with the isHighEmphasis flag, so
 * a copy with that flag changed switches text, background and border colors together.
 */
package com.zalvator.designsystem.compose.badge.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class InformativeBadgeStyle(
    val textEmphasisColor: EmphasisColor,
    val backgroundEmphasisColor: EmphasisColor,
    val borderEmphasisColor: EmphasisColor?,
    val badgeTextStyle: InformativeBadgeSize.BadgeTextStyle = BadgeSizes.Small.textStyle,
    override val cornerRadius: Dp = BadgeSizes.Small.cornerRadius,
    override val badgeSize: Dp = BadgeSizes.Small.badgeSize,
    override val horizontalPadding: Dp = BadgeSizes.Small.horizontalPadding,
    override val iconSize: Dp = BadgeSizes.Small.iconSize,
    override val contentPadding: Dp = BadgeSizes.Small.contentPadding,
    val isHighEmphasis: Boolean = true,
    val isTextBold: Boolean = true,
    override val isShowDot: Boolean = false,
    override val dotBackgroundColor: Color? = null,
    override val dotBorderColor: Color? = null,
) : BadgeStyle() {

    /**
     * A token that yields no color gives Color.Unspecified rather than null; textColor does the
     * same.
     */
    override val backgroundColor: Color get() =
        backgroundEmphasisColor.getColor(isHighEmphasis) ?: Color.Unspecified

    override val textColor: Color get() =
        textEmphasisColor.getColor(isHighEmphasis) ?: Color.Unspecified

    /**
     * Unlike the other colors, this stays null, either when no border token is given or when the
     * token yields no color.
     */
    override val borderColor: Color? get() =
        borderEmphasisColor?.getColor(isHighEmphasis)

    /**
     * Picks between two variants of the same size's text style.
     */
    override val textAppearance: TextStyle get() =
        if (isTextBold) badgeTextStyle.bold else badgeTextStyle.medium
}
