/*
 * Renders a loyalty wrap-up panel from an NNClubWrapUpContentItemModel as one padded Column: a
 * title, a description, a remote image, an optional list of conditions and a remark, with theme
 * spacers between them. The condition block appears only when the list is non-empty. Each
 * condition goes through NNClubWrapUpContentConditionItem, which draws a bullet line and then an
 * indented detail line with an inline 16sp icon. Colors, text styles and sizes all come from
 * AppTheme. A preview composable feeds sample data through the main entry point.
 */
package com.zalvator.app.ui.loyalty

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import shapes.clipShape

import spacing.heightS4
import spacing.spacerModifier

import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.loyalty.personalization.NNClubWrapUpContentConditionItemModel
import com.zalvator.model.model.loyalty.personalization.NNClubWrapUpContentItemModel

/**
 * Text fields pass through toDefaultValue before display, so nullable model values reach Text in a
 * non-null form; the image URL is passed to the image loader as it is.
 */
@Composable
fun NNClubWrapUpContent(
    data: NNClubWrapUpContentItemModel
) {
    // The theme is read once and reused, so every dimension, color and style below comes from the
    // same object.
    val currentTheme = AppTheme
    // Vertical padding is zero; the gaps above and between items come only from the explicit
    // spacers.
    Column(
        modifier = Modifier.padding(
            horizontal = currentTheme.dimens.s4,
            vertical = 0.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier.heightS4(currentTheme)
        )

        Text(
            text = data.title.toDefaultValue(),
            color = currentTheme.colors.semanticGrayNeutralFgHigh,
            style = currentTheme.typography.heading4
        )

        Spacer(
            modifier = Modifier.heightS4(currentTheme)
        )

        Text(
            text = data.description.toDefaultValue(),
            color = currentTheme.colors.semanticGrayNeutralFgMidOnGray,
            style = currentTheme.typography.caption4
        )

        Spacer(
            modifier = Modifier.heightS4(currentTheme)
        )

        // With a null contentDescription, accessibility services treat the image as decorative.
        // The aspect ratio fixes height from the available width: for example, 305dp wide gives
        // 305 / 5.0833335 = 60dp tall.
        AsyncImage(
            model = data.pointConditionImageUrl,
            contentDescription = null,
            modifier = Modifier.aspectRatio(5.0833335f)
                .clipShape(theme = currentTheme)
        )

        // A null list and an empty list are handled alike. In either case return@let leaves the
        // block, so the spacer, the heading and the list are all skipped rather than drawing an
        // empty section.
        data.conditions.toDefaultValue().let {
            if (it.toDefaultValue().isEmpty()) {
                return@let
            }
            Spacer(
                modifier = Modifier.spacerModifier(theme = currentTheme)
            )
            Text(
                text = data.title.toDefaultValue(),
                color = currentTheme.colors.semanticGrayNeutralFgHigh,
                style = currentTheme.typography.label1
            )
            // Each condition is emitted lazily, with a heightS4 spacer placed before it, so the
            // first item also gets a gap below the heading.
            LazyColumn(
                content = {
                    items(
                        items = it,
                        itemContent = { item: NNClubWrapUpContentConditionItemModel ->
                            Spacer(
                                modifier = Modifier.heightS4(currentTheme)
                            )
                            NNClubWrapUpContentConditionItem(data = item)
                        }
                    )
                })
        }

        // This gap uses dimens.s6 directly instead of the heightS4 helper, and it is drawn whether
        // or not the condition block was shown.
        Spacer(
            modifier = Modifier.height(currentTheme.dimens.s6)
        )

        // The remark is always rendered last, in the low-emphasis color, even when it is blank.
        Text(
            text = data.remark.toDefaultValue(),
            color = currentTheme.colors.semanticGrayNeutralFgLowOnGray,
            style = currentTheme.typography.body2
        )
    }
}

/**
 * Emits two Rows with no wrapping container, so the caller's layout decides how they stack. Inside
 * the main list, both Rows sit under one item and follow its spacer.
 */
@Composable
fun NNClubWrapUpContentConditionItem(
    data: NNClubWrapUpContentConditionItemModel
) {
    val currentTheme = AppTheme
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The bullet is centered in a fixed column whose width is s2 + s5, so every condition's
        // bullet lines up regardless of title length.
        Text(
            text = "\u2022",
            modifier = Modifier.width(currentTheme.dimens.s2.plus(currentTheme.dimens.s5)),
            textAlign = TextAlign.Center,
            color = currentTheme.colors.semanticGrayNeutralFgMidOnGray,
            style = currentTheme.typography.label2
        )
        Text(
            text = data.title.toDefaultValue(),
            color = currentTheme.colors.semanticGrayNeutralFgMidOnGray,
            style = currentTheme.typography.label2
        )
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This spacer has the same s2 + s5 width as the bullet column, so the detail text starts
        // under the title rather than under the bullet.
        Spacer(
            modifier = Modifier.width(currentTheme.dimens.s2.plus(currentTheme.dimens.s5))
        )
        // The text is built in the order prefix, space, icon placeholder, space, detail. For
        // prefix "A" and detail "B", it reads "A", a space, the 16sp icon, another space, then
        // "B".
        val annotatedString = buildAnnotatedString {
            append(data.detailPrefix)
            append(" ")
            appendInlineContent("ic_circle_point_fill")
            append(" ")
            append(data.detail)
        }
        // This id must equal the string passed to appendInlineContent above; the placeholder is
        // matched to its content by that key, so changing only one of them would break the
        // pairing.
        val circlePointIconId = "ic_circle_point_fill"
        val inlineContent = mapOf(
            Pair(
                first = circlePointIconId,
                second = InlineTextContent(
                    Placeholder(
                        width = 16.sp,
                        height = 16.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                    )
                ) {
                    // Icon drawing is delegated to WrapUpIconLambda.instance, which receives the
                    // placeholder's alternate text.
                    WrapUpIconLambda.instance(it)
                }
            )
        )
        // Without the inlineContent map, the placeholder would have no composable to show in place
        // of the icon.
        Text(
            text = annotatedString,
            inlineContent = inlineContent,
            style = currentTheme.typography.body2,
            color = currentTheme.colors.semanticGrayNeutralFgMidOnGray
        )
    }
}

@Preview
@Composable
fun PreviewNNClubWrapUpContent() {
    // The white background stands in for the panel's surface so the gray text colors can be
    // checked against it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.background(
            color = AppTheme.colors.semanticGrayNeutralBgWhite
        )
    ) {
        // The constructor arguments are positional, so each value's meaning follows the model's
        // parameter order. Two condition entries are passed, so the preview exercises the
        // non-empty condition branch.
        val data = NNClubWrapUpContentItemModel(
            "\u201c\u0e1e\u0e2d\u0e22\u0e15\u0e4c\u201d \u0e04\u0e37\u0e2d\u0e2d\u0e30\u0e44\u0e23?",
            "\u0e1e\u0e2d\u0e22\u0e15\u0e4c\u0e04\u0e37\u0e2d \u201c\u0e04\u0e30\u0e41\u0e19\u0e19\u0e2a\u0e30\u0e2a\u0e21\u201d \u0e17\u0e35\u0e48\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e40\u0e21\u0e37\u0e48\u0e2d\u0e0a\u0e49\u0e2d\u0e1b\u0e04\u0e23\u0e1a \u0e3f50 \u0e1a\u0e19 HomeMart",
            null,
            "\u0e2a\u0e21\u0e31\u0e04\u0e23\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e43\u0e0a\u0e49\u0e1e\u0e2d\u0e22\u0e15\u0e4c\u0e44\u0e14\u0e49\u0e17\u0e31\u0e19\u0e17\u0e35",
            listOf(
                NNClubWrapUpContentConditionItemModel(
                    "\u0e43\u0e0a\u0e49\u0e41\u0e25\u0e01\u0e40\u0e1b\u0e47\u0e19\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14",
                    "10 \u0e1e\u0e2d\u0e22\u0e15\u0e4c \u0e23\u0e31\u0e1a\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14 \u0e3f1 (\u0e25\u0e14\u0e44\u0e14\u0e49\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 20%)",
                    "\u0e41\u0e25\u0e01"
                ),
                NNClubWrapUpContentConditionItemModel(
                    "\u0e43\u0e0a\u0e49\u0e41\u0e25\u0e01\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e35\u0e27\u0e2d\u0e23\u0e4c\u0e14",
                    "\u0e1e\u0e2d\u0e22\u0e15\u0e4c \u0e23\u0e31\u0e1a\u0e23\u0e35\u0e27\u0e2d\u0e23\u0e4c\u0e14\u0e44\u0e14\u0e49\u0e15\u0e32\u0e21\u0e44\u0e25\u0e1f\u0e4c\u0e2a\u0e44\u0e15\u0e25\u0e4c\u0e04\u0e38\u0e13",
                    "\u0e41\u0e25\u0e01"
                )
            ),
            "*\u0e2b\u0e32\u0e01\u0e04\u0e38\u0e13\u0e40\u0e04\u0e22\u0e0a\u0e49\u0e2d\u0e1b\u0e1a\u0e19 HomeMart \u0e41\u0e25\u0e49\u0e27\u0e15\u0e31\u0e49\u0e07\u0e41\u0e15\u0e48 1 \u0e21.\u0e04. \u0e1b\u0e35\u0e19\u0e35\u0e49 \u0e04\u0e38\u0e13\u0e21\u0e35\u0e1e\u0e2d\u0e22\u0e15\u0e4c\u0e2a\u0e30\u0e2a\u0e21\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e1c\u0e39\u0e49\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19"
        )
        NNClubWrapUpContent(data = data)
    }
}
