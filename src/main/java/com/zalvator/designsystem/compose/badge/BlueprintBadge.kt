/*
 * Draws a compact, rounded label from a BadgeStyle: an optional coloured dot, an optional tinted
 * icon and one text, placed in a single row. BlueprintBadge takes every size, colour and text
 * appearance from the style object. To change how a badge looks, callers build a different style
 * instead of passing more parameters. The remaining functions are previews that feed it theme
 * styles. Informative palette colours are rescaled to one size and weight variant, and status
 * styles are shown in high and low emphasis, with and without dot or icon.
 */
package com.zalvator.designsystem.compose.badge

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.R
import com.zalvator.designsystem.compose.badge.model.BadgeStyle
import com.zalvator.designsystem.compose.badge.model.InformativeBadgeStyle
import com.zalvator.designsystem.compose.badge.model.bold
import com.zalvator.designsystem.compose.badge.model.highEmphasis
import com.zalvator.designsystem.compose.badge.model.lg
import com.zalvator.designsystem.compose.badge.model.lowEmphasis
import com.zalvator.designsystem.compose.badge.model.md
import com.zalvator.designsystem.compose.badge.model.medium
import com.zalvator.designsystem.compose.badge.model.sm
import com.zalvator.designsystem.compose.badge.model.withDot
import com.zalvator.designsystem.compose.badge.model.xs
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.InformativeBadges
import com.zalvator.designsystem.compose.theme.StatusBadges

/**
 * The caller's modifier comes first in the chain, so its own padding or size applies outside the
 * badge's border and background. Only maxLines, overflow and the icon are set per call; everything
 * else follows the style.
 */
@Composable
fun BlueprintBadge(
    modifier: Modifier = Modifier,
    style: BadgeStyle,
    text: String,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    @DrawableRes iconRes: Int? = null,
) {
    // Order matters here. The border is drawn before the clip so its rounded stroke is not cut.
    // The clip comes before the background so the fill takes the rounded corners. requiredHeight
    // forces badgeSize even when the parent allows another height, and padding comes last so the
    // gap sits inside the coloured area.
    Row(
        modifier =
            modifier
                .run {
                    // Border only when the style defines a border color
                    style.borderColor
                        ?.let { borderColor ->
                            border(0.5.dp, borderColor, RoundedCornerShape(style.cornerRadius))
                        } ?: this
                }.clip(RoundedCornerShape(style.cornerRadius))
                .background(style.backgroundColor)
                .requiredHeight(style.badgeSize)
                .padding(horizontal = style.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(style.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A dot needs both isShowDot and a non-null dotBackgroundColor. If isShowDot is true but
        // the colour is null, nothing is drawn and no spacing gap is added. The dot stays 8dp
        // whatever badgeSize is. When dotBorderColor is set, a 1dp ring is drawn inside that 8dp
        // before the fill.
        if (style.isShowDot) {
            style.dotBackgroundColor?.let { bgColor ->
                Box(
                    modifier =
                        style.dotBorderColor
                            ?.let { dotBorderColor ->
                                Modifier
                                    .size(8.dp)
                                    .border(1.dp, dotBorderColor, CircleShape)
                                    .clip(CircleShape)
                                    .background(bgColor)
                            } ?: Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(bgColor),
                )
            }
        }
        // The icon is tinted with textColor, so it always matches the text colour. Because
        // spacedBy only adds gaps between children that are present, leaving out the icon or dot
        // leaves no empty space.
        iconRes?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = "icon",
                modifier = Modifier.size(style.iconSize),
                tint = style.textColor,
            )
        }
        // With the defaults of one line and Ellipsis, long text is cut with an ellipsis. The row
        // height is fixed by requiredHeight, so raising maxLines does not make the badge taller.
        Text(
            text = text,
            color = style.textColor,
            style = style.textAppearance,
            overflow = overflow,
            maxLines = maxLines,
        )
    }
}

/**
 * Each of the eight informative previews passes one weight and size variant of the alpha palette
 * entry. BaseInformativePreview uses only that variant's dimensions and text settings, so every
 * preview shows all palette colours at that one size.
 */
@Preview
@Composable
fun PreviewInformativeBadgeBoldlg() {
    BaseInformativePreview(AppTheme.informativeBadge.alpha.bold.lg)
}

@Preview
@Composable
fun PreviewInformativeBadgeBoldmd() {
    BaseInformativePreview(AppTheme.informativeBadge.alpha.bold.md)
}

@Preview
@Composable
fun PreviewInformativeBadgeBoldsm() {
    BaseInformativePreview(AppTheme.informativeBadge.alpha.bold.sm)
}

@Preview
@Composable
fun PreviewInformativeBadgeBoldxs() {
    BaseInformativePreview(AppTheme.informativeBadge.alpha.bold.xs)
}

/**
 * The medium previews match the bold ones above. They differ only in the weight variant whose text
 * style and layout fields are copied onto each palette colour.
 */
@Preview
@Composable
fun PreviewInformativeBadgeMediumlg() {
    BaseInformativePreview(AppTheme.informativeBadge.alpha.medium.lg)
}

@Preview
@Composable
fun PreviewInformativeBadgeMediummd() {
    BaseInformativePreview(AppTheme.informativeBadge.alpha.medium.md)
}

@Preview
@Composable
fun PreviewInformativeBadgeMediumsm() {
    BaseInformativePreview(AppTheme.informativeBadge.alpha.medium.sm)
}

@Preview
@Composable
fun PreviewInformativeBadgeMediumxs() {
    BaseInformativePreview(AppTheme.informativeBadge.alpha.medium.xs)
}

/**
 * Only the layout and text fields of the given style are used: text style, corner radius, badge
 * size, horizontal padding, icon size, content padding and boldness. Its colours never appear,
 * because each badge keeps the colours of the palette entry it is copied from.
 */
@Composable
fun BaseInformativePreview(style: InformativeBadgeStyle) {
    // Ten palette entries, alpha included, each become one row. Adding an entry here adds one more
    // row of four badges.
    val allStyle =
        listOf(
            InformativeBadges.red,
            InformativeBadges.orange,
            InformativeBadges.yellow,
            InformativeBadges.green,
            InformativeBadges.cyan,
            InformativeBadges.blue,
            InformativeBadges.purple,
            InformativeBadges.pink,
            InformativeBadges.gray,
            InformativeBadges.alpha,
        )
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each row shows the same colour four ways: high emphasis with icon, low emphasis with
        // icon, then both without icon. For example, with bold.lg the red row shows four red
        // badges at the lg height and corner radius.
        allStyle.forEach { hotDeal ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // copy keeps the colours of the high-emphasis form of this palette entry and
                // overwrites the seven layout fields with those from the given style.
                BlueprintBadge(
                    style =
                        hotDeal
                            .highEmphasis
                            .copy(
                                badgeTextStyle = style.badgeTextStyle,
                                cornerRadius = style.cornerRadius,
                                badgeSize = style.badgeSize,
                                horizontalPadding = style.horizontalPadding,
                                iconSize = style.iconSize,
                                contentPadding = style.contentPadding,
                                isTextBold = style.isTextBold,
                            ),
                    text = "message",
                    iconRes = R.drawable.ic_hexagon_exclamation_fill,
                )
                // Same copy as above, but starting from the low-emphasis form, so only the colours
                // differ from the first badge.
                BlueprintBadge(
                    style =
                        hotDeal
                            .lowEmphasis
                            .copy(
                                badgeTextStyle = style.badgeTextStyle,
                                cornerRadius = style.cornerRadius,
                                badgeSize = style.badgeSize,
                                horizontalPadding = style.horizontalPadding,
                                iconSize = style.iconSize,
                                contentPadding = style.contentPadding,
                                isTextBold = style.isTextBold,
                            ),
                    text = "message",
                    iconRes = R.drawable.ic_hexagon_exclamation_fill,
                )
                // Without iconRes, no Icon is composed, so this shows the spacing with text alone.
                BlueprintBadge(
                    style =
                        hotDeal
                            .highEmphasis
                            .copy(
                                badgeTextStyle = style.badgeTextStyle,
                                cornerRadius = style.cornerRadius,
                                badgeSize = style.badgeSize,
                                horizontalPadding = style.horizontalPadding,
                                iconSize = style.iconSize,
                                contentPadding = style.contentPadding,
                                isTextBold = style.isTextBold,
                            ),
                    text = "message",
                )
                BlueprintBadge(
                    style =
                        hotDeal
                            .lowEmphasis
                            .copy(
                                badgeTextStyle = style.badgeTextStyle,
                                cornerRadius = style.cornerRadius,
                                badgeSize = style.badgeSize,
                                horizontalPadding = style.horizontalPadding,
                                iconSize = style.iconSize,
                                contentPadding = style.contentPadding,
                                isTextBold = style.isTextBold,
                            ),
                    text = "message",
                )
            }
        }
    }
}

/**
 * Status styles are passed as they are, without highEmphasis or withDot, each with the same icon.
 * This shows the base state colours with an icon.
 */
@Preview
@Composable
fun PreviewStatusBadgeHighEmphasis() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        BlueprintBadge(
            style = StatusBadges.onGoing,
            text = "On going",
            iconRes = R.drawable.ic_hexagon_exclamation_fill,
        )
        BlueprintBadge(
            style = StatusBadges.draft,
            text = "Draft",
            iconRes = R.drawable.ic_hexagon_exclamation_fill,
        )
        BlueprintBadge(
            style = StatusBadges.inActive,
            text = "In-Active",
            iconRes = R.drawable.ic_hexagon_exclamation_fill,
        )
        BlueprintBadge(
            style = StatusBadges.success,
            text = "Success",
            iconRes = R.drawable.ic_hexagon_exclamation_fill,
        )
        BlueprintBadge(
            style = StatusBadges.pending,
            text = "Pending",
            iconRes = R.drawable.ic_hexagon_exclamation_fill,
        )
    }
}

/**
 * Each status style is chained through highEmphasis and then withDot. A dot only appears if
 * that style also has a dot background color.
 */
@Preview
@Composable
fun PreviewStatusBadgeHighEmphasisWithDot() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Every badge in this preview uses the withDot form. A badge whose style has no dot
        // background colour looks the same as in the preview without dots.
        BlueprintBadge(
            style = StatusBadges.onGoing.highEmphasis.withDot,
            text = "On going",
        )
        BlueprintBadge(
            style = StatusBadges.draft.highEmphasis.withDot,
            text = "Draft",
        )
        BlueprintBadge(
            style = StatusBadges.inActive.highEmphasis.withDot,
            text = "In-Active",
        )
        BlueprintBadge(
            style = StatusBadges.success.highEmphasis.withDot,
            text = "Success",
        )
        BlueprintBadge(
            style = StatusBadges.pending.highEmphasis.withDot,
            text = "Pending",
        )
    }
}

/**
 * These use the same high-emphasis chain as the dot preview but without withDot, so the two
 * previews can be compared side by side.
 */
@Preview
@Composable
fun PreviewStatusBadgeHighEmphasisWithoutDot() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        BlueprintBadge(
            style = StatusBadges.onGoing.highEmphasis,
            text = "On going",
        )
        BlueprintBadge(
            style = StatusBadges.draft.highEmphasis,
            text = "Draft",
        )
        BlueprintBadge(
            style = StatusBadges.inActive.highEmphasis,
            text = "In-Active",
        )
        BlueprintBadge(
            style = StatusBadges.success.highEmphasis,
            text = "Success",
        )
        BlueprintBadge(
            style = StatusBadges.pending.highEmphasis,
            text = "Pending",
        )
    }
}

/**
 * These are the same unmodified status styles as the icon preview, with iconRes left null, so only
 * the optional dot and the text can appear.
 */
@Preview
@Composable
fun PreviewStatusBadgeHighEmphasisWithoutIcon() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        BlueprintBadge(
            style = StatusBadges.onGoing,
            text = "On going",
        )
        BlueprintBadge(
            style = StatusBadges.draft,
            text = "Draft",
        )
        BlueprintBadge(
            style = StatusBadges.inActive,
            text = "In-Active",
        )
        BlueprintBadge(
            style = StatusBadges.success,
            text = "Success",
        )
        BlueprintBadge(
            style = StatusBadges.pending,
            text = "Pending",
        )
    }
}

/**
 * Only this preview sets showBackground, so the low-emphasis badges are drawn over the preview
 * background instead of an empty canvas.
 */
@Preview(showBackground = true)
@Composable
fun PreviewStatusBadgeLowEmphasisWithDot() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each status is chained through lowEmphasis and then withDot. As in the high-emphasis
        // version, a dot appears only where the resulting style has a dot background colour.
        BlueprintBadge(style = StatusBadges.onGoing.lowEmphasis.withDot, text = "On going")
        BlueprintBadge(style = StatusBadges.draft.lowEmphasis.withDot, text = "Draft")
        BlueprintBadge(
            style = StatusBadges.inActive.lowEmphasis.withDot,
            text = "In-Active",
        )
        BlueprintBadge(style = StatusBadges.success.lowEmphasis.withDot, text = "Success")
        BlueprintBadge(style = StatusBadges.pending.lowEmphasis.withDot, text = "Pending")
    }
}
