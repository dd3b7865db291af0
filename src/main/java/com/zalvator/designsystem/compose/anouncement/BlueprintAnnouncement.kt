/*
 * Renders a dismissible announcement card whose colors, corner radius, shadow, text styles and
 * accent strip all come from one AnnouncementSpec. The caller's strings and icons go into a card
 * holding a row. That row contains a weighted content column (icon and title, then an optional
 * description, then an optional call-to-action row) and, optionally, a close button. A Box layers
 * the accent strip over the card's start edge, and the strip is sized to the card through
 * matchParentSize. The only state is a remembered visibility flag that the close button clears.
 * The preview functions at the end render combinations of announcement kind, width variant, size
 * and emphasis.
 */
package com.zalvator.designsystem.compose.anouncement

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.R
import com.zalvator.designsystem.compose.theme.AnnouncementSpec
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.L
import com.zalvator.designsystem.compose.theme.M
import com.zalvator.designsystem.compose.theme.S
import com.zalvator.designsystem.compose.theme.defaultDimension
import com.zalvator.designsystem.compose.theme.float
import com.zalvator.designsystem.compose.theme.fullWidth
import com.zalvator.designsystem.compose.theme.highEmphasis
import com.zalvator.designsystem.compose.theme.lowEmphasis
import com.zalvator.designsystem.compose.theme.normal
import dimen.DimenAdjuster

/**
 * The default for iconRes reads style.icon, so it follows whichever spec is passed unless
 * overridden. The onAction callback is only wired up when actionText is non-null. The spacing
 * value only sets the gap between the call-to-action text and its icon.
 */
@Composable
fun BlueprintAnnouncement(
    style: AnnouncementSpec,
    title: String,
    description: String? = null,
    @DrawableRes iconRes: Int = style.icon,
    actionText: String? = null,
    @DrawableRes actionIcon: Int = R.drawable.ic_chevron_right_line,
    spacing: Dp = 0.dp,
    showClose: Boolean = false,
    onAction: (() -> Unit)? = null,
) {
    // Whether the announcement is still shown; the close button hides it
    val visibilityState = remember { mutableStateOf(true) }

    // Start offset that leaves room for the accent label
    val labelOffset = if (style.isShowLabel) {
        // Derived from the same s1 token that also forms part of the strip width (s2 + s1). It is
        // passed through DimenAdjuster.adjust and then added on top of the row's s4 padding, so
        // the content starts further in than the strip alone.
        DimenAdjuster.adjust(defaultDimension.s1)
    } else {
        // Without a strip the content starts right at the row's s4 padding.
        0.dp
    }

    // Once the flag is false, nothing in the Box is composed and no space is reserved. The flag is
    // remembered per call site and the caller is never notified, so the card stays hidden until
    // this composable leaves composition and is added again.
    if (visibilityState.value) {

        // Card with an optional accent label drawn over its start edge
        Box(contentAlignment = Alignment.TopStart) {
            // The shadow comes from a modifier using style.elevation, not from Card's own
            // elevation argument. The container color is picked by passing style.isHighEmphasis to
            // getColor, while the border is always 1.dp in style.borderColor.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .shadow(style.elevation),
                shape = RoundedCornerShape(style.cornerRadius),
                colors = CardDefaults.cardColors(
                    containerColor = style.containerColor.getColor(style.isHighEmphasis)
                ),
                border = BorderStroke(
                    width = 1.dp,
                    color = style.borderColor
                )
            ) {
                // Horizontal content layout
                Row(
                    modifier = Modifier.padding(defaultDimension.s4),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Content column, shifted past the label when it is shown
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = labelOffset),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Icon/Text header row
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Tinted with style.labelColor, the same color used for the accent
                            // strip. It has a null content description, so it is treated as
                            // decorative. Its size comes from the spec's size set, which is also
                            // what the lines below use to indent.
                            Icon(
                                painter = painterResource(id = iconRes),
                                contentDescription = null,
                                modifier = Modifier.requiredSize(style.size.iconSize),
                                tint = style.labelColor
                            )
                            // Sits s3 after the icon and has no maxLines, so a long title wraps
                            // instead of being cut.
                            Text(
                                text = title,
                                modifier = Modifier.padding(start = defaultDimension.s3),
                                color = style.size.titleTextColor,
                                style = style.size.titleTextStyle
                            )
                        }


                        // Optional description text
                        description?.let {
                            // Indented by s3 + iconSize so it starts under the title rather than
                            // under the icon. For example, with an iconSize of 20.dp and an s3 of
                            // 8.dp, both the title and this text begin 28.dp into the column.
                            Text(
                                text = it,
                                modifier = Modifier
                                    .padding(start = defaultDimension.s3 + style.size.iconSize)
                                    .padding(vertical = style.size.descriptionPaddingVertical),
                                color = style.size.descriptionTextColor,
                                style = style.size.descriptionTextStyle
                            )
                        }


                        // Optional call-to-action row
                        actionText?.let {
                            // clickable comes before padding, so the tap area includes the indent
                            // as well as the text and icon. A null onAction falls back to an empty
                            // lambda, which means the row still reacts to taps but runs nothing.
                            Row(
                                modifier = Modifier
                                    .clickable(onClick = onAction ?: {})
                                    .padding(start = defaultDimension.s3 + style.size.iconSize),
                                horizontalArrangement = Arrangement.spacedBy(spacing),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Limited to one line and ellipsized, so a long label never pushes
                                // the trailing icon onto a new line.
                                Text(
                                    text = it,
                                    color = style.size.ctaTextColor,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = style.size.ctaTextStyle
                                )
                                // Sized s1 + s4 regardless of the spec's iconSize, and tinted to
                                // match the call-to-action text.
                                Icon(
                                    painter = painterResource(id = actionIcon),
                                    contentDescription = null,
                                    modifier = Modifier.requiredSize(
                                        defaultDimension.s1 + defaultDimension.s4
                                    ),
                                    tint = style.size.ctaTextColor
                                )
                            }
                        }
                    }

                    // The close control lives outside the weighted column. The column therefore
                    // gets whatever width remains after the 8.dp spacer and the 28.dp box.
                    if (showClose) {
                        // Close button
                        val closeIconSize = 16.dp
                        // The 28.dp box centers the 16.dp glyph, giving a tap target larger than
                        // the drawn icon.
                        val closeButtonSize = 28.dp
                        Spacer(Modifier.requiredWidth(8.dp))
                        // Clearing the flag here is the only path that hides the card. The next
                        // recomposition skips the whole Box, including the accent strip.
                        Box(
                            modifier = Modifier
                                .requiredSize(closeButtonSize)
                                .clickable { visibilityState.value = false },
                            contentAlignment = Alignment.Center
                        ) {
                            // No tint is passed, so the Icon's default content color applies
                            // rather than any color from the spec.
                            Icon(
                                painter = painterResource(R.drawable.ic_cross),
                                contentDescription = null,
                                modifier = Modifier.requiredSize(closeIconSize)
                            )
                        }
                    }
                }
            }


            // Accent label overlay
            if (style.isShowLabel) {
                // Sized to the card so the strip spans its full height
                Box(
                    modifier = Modifier.matchParentSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Fixed-width accent strip along the start edge
                    Card(
                        modifier = Modifier
                            .fillMaxHeight()
                            .requiredWidth(defaultDimension.s2 + defaultDimension.s1),
                        shape = RoundedCornerShape(
                            topStart = style.cornerRadius,
                            bottomStart = style.cornerRadius
                        ),
                        colors = CardDefaults.cardColors(
                            containerColor = style.labelColor
                        )
                    ) {}
                }
            }
        }
    }
}

/**
 * A negative, floating, large announcement with a close button. No actionText is given, so no
 * call-to-action row is drawn.
 */
@Composable
@Preview
fun PreviewAnnouncementFloat() {
    // Because actionText is omitted, onAction and actionIcon have no effect here.
    BlueprintAnnouncement(
        style = AppTheme.announcement.negative.float.L,
        title = "title",
        description = "description",
        showClose = true
    )
}

/**
 * A positive, full-width, medium variant with a call-to-action row but without the close button.
 */
@Composable
@Preview
fun PreviewAnnouncementFullWidth() {
    BlueprintAnnouncement(
        style = AppTheme.announcement.positive.fullWidth.M,
        title = "title",
        description = "description",
        actionText = "Change here",
    )
}

@Composable
@Preview
fun PreviewAnnouncementHighEmphasis() {
    // Stacks six high-emphasis large variants covering notice, positive and informative in both
    // floating and full-width forms, spaced 8.dp apart, for side-by-side comparison of container
    // colors.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        BlueprintAnnouncement(
            style = AppTheme.announcement.notice.float.L.highEmphasis,
            title = "title",
            description = "description",
            actionText = "Change here",
            showClose = true
        )
        BlueprintAnnouncement(
            style = AppTheme.announcement.positive.float.L.highEmphasis,
            title = "title",
            description = "description",
            actionText = "Change here",
            showClose = true
        )
        BlueprintAnnouncement(
            style = AppTheme.announcement.informative.float.L.highEmphasis,
            title = "title",
            description = "description",
            actionText = "Change here",
            showClose = true
        )
        BlueprintAnnouncement(
            style = AppTheme.announcement.notice.fullWidth.L.highEmphasis,
            title = "title",
            description = "description",
            actionText = "Change here",
            showClose = true
        )
        BlueprintAnnouncement(
            style = AppTheme.announcement.positive.fullWidth.L.highEmphasis,
            title = "title",
            description = "description",
            actionText = "Change here",
            showClose = true
        )
        BlueprintAnnouncement(
            style = AppTheme.announcement.informative.fullWidth.L.highEmphasis,
            title = "title",
            description = "description",
            actionText = "Change here",
            showClose = true
        )
    }
}

/**
 * Mirrors the high-emphasis preview with lowEmphasis specs, so the two previews differ only in
 * emphasis.
 */
@Composable
@Preview
fun PreviewAnnouncementLowEmphasis() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        BlueprintAnnouncement(
            style = AppTheme.announcement.notice.float.L.lowEmphasis,
            title = "title",
            description = "description",
            actionText = "Change here",
            showClose = true
        )
        BlueprintAnnouncement(
            style = AppTheme.announcement.positive.float.L.lowEmphasis,
            title = "title",
            description = "description",
            actionText = "Change here",
            showClose = true
        )
        BlueprintAnnouncement(
            style = AppTheme.announcement.informative.float.L.lowEmphasis,
            title = "title",
            description = "description",
            actionText = "Change here",
            showClose = true
        )
        BlueprintAnnouncement(
            style = AppTheme.announcement.notice.fullWidth.L.lowEmphasis,
            title = "title",
            description = "description",
            actionText = "Change here",
            showClose = true
        )
        BlueprintAnnouncement(
            style = AppTheme.announcement.positive.fullWidth.L.lowEmphasis,
            title = "title",
            description = "description",
            actionText = "Change here",
            showClose = true
        )
        BlueprintAnnouncement(
            style = AppTheme.announcement.informative.fullWidth.L.lowEmphasis,
            title = "title",
            description = "description",
            actionText = "Change here",
            showClose = true
        )
    }
}


@Composable
@Preview
fun PreviewAnnouncementNormal() {
    // A long description shows wrapping, a custom actionIcon replaces the default chevron, and
    // spacing puts 4.dp between the call-to-action text and that icon.
    BlueprintAnnouncement(
        style = AppTheme.announcement.informative.normal.S,
        title = "title",
        description = "In publishing and graphic design, Lorem ipsum is a placeholder text commonly used to demonstrate the visual form of a document or a typeface without",
        actionText = "Change here",
        actionIcon = R.drawable.ic_circle_cross_fill,
        showClose = true,
        spacing = 4.dp
    )
}

/**
 * A notice, floating, large announcement at default emphasis with every optional part shown.
 */
@Composable
@Preview
fun PreviewAnnouncementNotice() {
    BlueprintAnnouncement(
        style = AppTheme.announcement.notice.float.L,
        title = "title",
        description = "description",
        actionText = "Change here",
        showClose = true
    )
}
