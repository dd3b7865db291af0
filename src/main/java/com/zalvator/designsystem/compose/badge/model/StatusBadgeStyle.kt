/*
 * Maps a status badge's emphasis colors to the concrete colors that BadgeStyle exposes, picking
 * each through getColor with the isHighEmphasis flag on every read.
 */
package com.zalvator.designsystem.compose.badge.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class StatusBadgeStyle(
    val textEmphasisColor: EmphasisColor,
    val backgroundEmphasisColor: EmphasisColor,
    val dotEmphasisColor: EmphasisColor,
    val dotBorderEmphasisColor: EmphasisColor?,
    val borderEmphasisColor: EmphasisColor?,
    val isHighEmphasis: Boolean = true,
    override val isShowDot: Boolean = false,
    override val textAppearance: TextStyle,
    override val cornerRadius: Dp,
    override val badgeSize: Dp,
    override val horizontalPadding: Dp,
    override val iconSize: Dp,
    override val contentPadding: Dp
) : BadgeStyle() {
    /**
     * Text and background fall back to Color.Transparent when getColor yields null, so they are
     * never null.
     */
    override val textColor: Color
        get() = textEmphasisColor.getColor(isHighEmphasis) ?: Color.Transparent

    override val backgroundColor: Color
        get() = backgroundEmphasisColor.getColor(isHighEmphasis) ?: Color.Transparent

    /**
     * Border and dot colors keep getColor's null as is, and are also null when their optional
     * emphasis color is absent.
     */
    override val borderColor: Color?
        get() = borderEmphasisColor?.getColor(isHighEmphasis)

    override val dotBackgroundColor: Color?
        get() = dotEmphasisColor.getColor(isHighEmphasis)

    override val dotBorderColor: Color?
        get() = dotBorderEmphasisColor?.getColor(isHighEmphasis)
}
