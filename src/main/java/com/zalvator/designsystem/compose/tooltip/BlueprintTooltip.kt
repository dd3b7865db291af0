/*
 * Attaches a popup tooltip to any composable through a Modifier extension. As the anchor is
 * placed, its window position and size are recorded, and while visible is true a full-screen Popup
 * draws an arrow bubble offset so the arrow points at the anchor. The two public tooltip overloads
 * only unpack a ToolTipStyle, and for text build a Text, before reaching baseTooltip. baseTooltip
 * holds the shared state: anchor position, anchor size and measured bubble size. Those three
 * values feed both the bubble's offset and its maximum width, and ArrowTooltip lays out the arrow
 * and bubble for the chosen side. The caller owns showing and hiding through visible and
 * onDismiss, as the preview harness shows.
 */
package com.zalvator.designsystem.compose.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.Popup
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalvator.designsystem.compose.R
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.ToolTipStyle
import com.zalvator.designsystem.compose.theme.bottom
import com.zalvator.designsystem.compose.theme.center
import com.zalvator.designsystem.compose.theme.end
import com.zalvator.designsystem.compose.theme.left
import com.zalvator.designsystem.compose.theme.right
import com.zalvator.designsystem.compose.theme.start
import com.zalvator.designsystem.compose.theme.top
import com.zalvator.designsystem.compose.tooltip.model.ArrowAlignment
import com.zalvator.designsystem.compose.tooltip.model.TooltipAlignment
import com.zalvator.designsystem.compose.util.pxToDp

/**
 * Draws the bubble and its arrow inside a ConstraintLayout. alignment names the side of the anchor
 * the tooltip sits on, so the arrow is placed on the opposite side of the bubble, facing the
 * anchor. The same bubble Box, clipped to cornerRadius, filled with color and padded by
 * contentPadding, appears in all four branches. Only the arrow icon, its rotation and the
 * constraints differ between them.
 */
@Composable
private fun ArrowTooltip(
    modifier: Modifier,
    color: Color = AppTheme.colors.semanticAlphaBlackBgHigh,
    alignment: TooltipAlignment,
    arrowAlignment: ArrowAlignment,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    contentPadding: Dp,
    cornerRadius: Dp,
    content: @Composable () -> Unit
) {
    // The when is the return expression, so it must stay exhaustive; each branch emits one
    // ConstraintLayout holding one arrow and one bubble.
    return when (alignment) {
        // Left: the tooltip sits left of the anchor, so the arrow is pinned to the layout's end
        // and points right unrotated, and the bubble's end is linked to the arrow's start.
        TooltipAlignment.Left -> ConstraintLayout(
            modifier = modifier.padding(horizontal = horizontalPadding)
        ) {
            val (arrow, box) = createRefs()
            Icon(
                painter = painterResource(id = R.drawable.ic_pointer_right),
                contentDescription = null,
                modifier = Modifier.constrainAs(arrow) {
                    end.linkTo(parent.end)
                    // Center ties the arrow to both the bubble's top and bottom, which centres it
                    // vertically. Start or End ties only one edge, and the matching padding below
                    // then moves the arrow verticalPadding away from that corner.
                    when (arrowAlignment) {
                        ArrowAlignment.Center -> {
                            top.linkTo(box.top)
                            bottom.linkTo(box.bottom)
                        }
                        ArrowAlignment.Start -> top.linkTo(box.top)
                        ArrowAlignment.End -> bottom.linkTo(box.bottom)
                    }
                }
                    .padding(
                        when (arrowAlignment) {
                            ArrowAlignment.Center -> PaddingValues(0.dp)
                            ArrowAlignment.Start -> PaddingValues(top = verticalPadding)
                            ArrowAlignment.End -> PaddingValues(bottom = verticalPadding)
                        }
                    ),
                tint = color
            )
            // The bubble is linked to the parent's top, and the arrow's vertical links above refer
            // back to this bubble, so the arrow follows the bubble's height.
            Box(
                modifier = Modifier
                    .constrainAs(box) {
                        top.linkTo(parent.top)
                        end.linkTo(arrow.start)
                    }
                    .wrapContentSize()
                    .clip(RoundedCornerShape(cornerRadius))
                    .background(color = color)
                    .padding(contentPadding),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
        // Right mirrors Left: the same right-pointing icon is rotated 180 degrees so it points
        // left at the anchor, it is pinned to the layout's start, and the bubble starts where the
        // arrow ends.
        TooltipAlignment.Right -> ConstraintLayout(
            modifier = modifier.padding(horizontal = horizontalPadding)
        ) {
            val (arrow, box) = createRefs()
            // rotate comes after padding in the chain, so only the drawn icon flips while the
            // padding keeps its side, and the Start/End inset stays at the top or bottom as set.
            Icon(
                painter = painterResource(id = R.drawable.ic_pointer_right),
                contentDescription = null,
                modifier = Modifier.constrainAs(arrow) {
                    start.linkTo(parent.start)
                    when (arrowAlignment) {
                        ArrowAlignment.Center -> {
                            top.linkTo(box.top)
                            bottom.linkTo(box.bottom)
                        }
                        ArrowAlignment.Start -> top.linkTo(box.top)
                        ArrowAlignment.End -> bottom.linkTo(box.bottom)
                    }
                }
                    .padding(
                        when (arrowAlignment) {
                            ArrowAlignment.Center -> PaddingValues(0.dp)
                            ArrowAlignment.Start -> PaddingValues(top = verticalPadding)
                            ArrowAlignment.End -> PaddingValues(bottom = verticalPadding)
                        }
                    )
                    .rotate(180f),
                tint = color
            )
            Box(
                modifier = Modifier
                    .constrainAs(box) {
                        top.linkTo(parent.top)
                        start.linkTo(arrow.end)
                    }
                    .wrapContentSize()
                    .clip(RoundedCornerShape(cornerRadius))
                    .background(color = color)
                    .padding(contentPadding),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
        // Top: the bubble sits above the anchor with the arrow below it. The up-pointer is rotated
        // 180 degrees to point down, pinned to the layout's bottom, and the bubble's bottom is
        // linked to the arrow's top. Outer horizontal padding applies only to a centred arrow;
        // Start and End instead use horizontalPadding to inset the arrow from the bubble's corner.
        TooltipAlignment.Top -> ConstraintLayout(
            modifier = modifier.padding(horizontal = if (arrowAlignment == ArrowAlignment.Center) horizontalPadding else 0.dp, vertical = verticalPadding)
        ) {
            val (arrow, box) = createRefs()
            Icon(
                painter = painterResource(id = R.drawable.ic_pointer_up),
                contentDescription = null,
                modifier = Modifier.constrainAs(arrow) {
                    bottom.linkTo(parent.bottom)
                    // Linking both start and end to the bubble centres the arrow horizontally; a
                    // single link plus horizontalPadding insets it from that bubble edge.
                    when (arrowAlignment) {
                        ArrowAlignment.Center -> {
                            start.linkTo(box.start)
                            end.linkTo(box.end)
                        }
                        ArrowAlignment.Start -> start.linkTo(box.start)
                        ArrowAlignment.End -> end.linkTo(box.end)
                    }
                }
                    .padding(
                        when (arrowAlignment) {
                            ArrowAlignment.Center -> PaddingValues(0.dp)
                            ArrowAlignment.Start -> PaddingValues(start = horizontalPadding)
                            ArrowAlignment.End -> PaddingValues(end = horizontalPadding)
                        }
                    )
                    .rotate(180f),
                tint = color
            )
            Box(
                modifier = Modifier
                    .constrainAs(box) {
                        start.linkTo(parent.start)
                        bottom.linkTo(arrow.top)
                    }
                    .wrapContentSize()
                    .clip(RoundedCornerShape(cornerRadius))
                    .background(color = color)
                    .padding(contentPadding),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
        // Bottom mirrors Top: the unrotated up-pointer sits at the layout's top, and the bubble
        // hangs below it from the arrow's bottom.
        TooltipAlignment.Bottom -> ConstraintLayout(
            modifier = modifier.padding(horizontal = if (arrowAlignment == ArrowAlignment.Center) horizontalPadding else 0.dp, vertical = verticalPadding)
        ) {
            val (arrow, box) = createRefs()
            Icon(
                painter = painterResource(id = R.drawable.ic_pointer_up),
                contentDescription = null,
                modifier = Modifier.constrainAs(arrow) {
                    top.linkTo(parent.top)
                    when (arrowAlignment) {
                        ArrowAlignment.Center -> {
                            start.linkTo(box.start)
                            end.linkTo(box.end)
                        }
                        ArrowAlignment.Start -> start.linkTo(box.start)
                        ArrowAlignment.End -> end.linkTo(box.end)
                    }
                }
                    .padding(
                        when (arrowAlignment) {
                            ArrowAlignment.Center -> PaddingValues(0.dp)
                            ArrowAlignment.Start -> PaddingValues(start = horizontalPadding)
                            ArrowAlignment.End -> PaddingValues(end = horizontalPadding)
                        }
                    ),
                tint = color
            )
            Box(
                modifier = Modifier
                    .constrainAs(box) {
                        start.linkTo(parent.start)
                        top.linkTo(arrow.bottom)
                    }
                    .wrapContentSize()
                    .clip(RoundedCornerShape(cornerRadius))
                    .background(color = color)
                    .padding(contentPadding),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
    }
}

/**
 * Preview harness: a primary button in a 420dp-tall, full-width box, placed by alignment, shows
 * the tooltip when clicked and hides it through onDismiss, so visibility lives entirely in this
 * caller-owned state.
 */
@Composable
private fun PreviewTooltipBase(
    modifier: Modifier = Modifier
        .requiredHeight(420.dp)
        .fillMaxWidth(),
    alignment: Alignment = Alignment.Center,
    style: ToolTipStyle,
    text: String = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
) {
    val visible = remember { mutableStateOf(false) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        BlueprintButton(
            modifier = Modifier
                .align(alignment)
                .tooltip(
                    style = style,
                    visible = visible.value,
                    text = text,
                    onDismiss = { visible.value = false }
                ),
            style = AppTheme.buttons.primary,
            text = "click me",
            onClick = { visible.value = true }
        )
    }
}

/**
 * Unpacks a ToolTipStyle into the separate sizes, alignments and colour that baseTooltip takes;
 * visible has no default here, unlike the text overload.
 */
@Composable
fun Modifier.tooltip(
    style: ToolTipStyle,
    visible: Boolean,
    contentPadding: PaddingValues? = PaddingValues(),
    maxWidth: Dp = Dp.Unspecified,
    content: @Composable () -> Unit,
    onDismiss: () -> Unit
): Modifier {
    return this.baseTooltip(
        visible = visible,
        contentPadding = contentPadding,
        maxWidth = maxWidth,
        tooltipAlignment = style.tooltipAlignment,
        arrowAlignment = style.arrowAlignment,
        horizontalPadding = style.tooltipSize.horizontalPadding,
        verticalPadding = style.tooltipSize.verticalPadding,
        bubbleContentPadding = style.tooltipSize.contentPadding,
        cornerRadius = style.tooltipSize.cornerRadius,
        arrowSize = style.tooltipSize.arrowSize,
        arrowEdgePadding = style.tooltipSize.arrowEdgePadding,
        backgroundColor = style.backgroundColor,
        content = content,
        onDismiss = onDismiss)
}

/**
 * Text overload: wraps text in a Text using the style's text colour and text appearance, then
 * forwards to the content overload. visible defaults to true, so omitting it shows the tooltip at
 * once.
 */
@Composable
fun Modifier.tooltip(
    style: ToolTipStyle,
    visible: Boolean = true,
    contentPadding: PaddingValues? = PaddingValues(),
    maxWidth: Dp = Dp.Unspecified,
    text: String,
    onDismiss: () -> Unit
): Modifier {
    return this.tooltip(
        style = style,
        visible = visible,
        contentPadding = contentPadding,
        maxWidth = maxWidth,
        content = {
            Text(
                text = text,
                color = style.textColor,
                style = style.tooltipSize.textAppearance
            )
        },
        onDismiss = onDismiss
    )
}

/**
 * Does the positioning work. onPlaced captures the anchor's window position and size, and
 * onSizeChanged captures the bubble's own size. The offset and width limit are recomputed from
 * these whenever they change. Until the first layout pass all three are zero, so the first frame
 * uses zero sizes and is corrected once the measured values are written back.
 */
@Composable
fun Modifier.baseTooltip(
    visible: Boolean,
    contentPadding: PaddingValues? = PaddingValues(),
    maxWidth: Dp = Dp.Unspecified,
    tooltipAlignment: TooltipAlignment,
    arrowAlignment: ArrowAlignment,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    bubbleContentPadding: Dp,
    cornerRadius: Dp,
    arrowEdgePadding: Dp,
    arrowSize: Dp,
    backgroundColor: Color,
    content: @Composable () -> Unit,
    onDismiss: () -> Unit
): Modifier {
    val configuration = LocalConfiguration.current
    val localDensity = LocalDensity.current

    // Screen width in pixels. It is remembered without keys, so it keeps the value read on the
    // first composition of this call site.
    val screenWidth = remember { with(localDensity) { configuration.screenWidthDp.dp.roundToPx() } }
    // Anchor top-left in window pixels, written by onPlaced below.
    val anchorPosition = remember { mutableStateOf(IntOffset.Zero) }
    val anchorBoundary = remember { mutableStateOf(IntSize.Zero) }
    // Measured size of the whole ArrowTooltip, arrow and all padding included, since onSizeChanged
    // sits before padding in its modifier chain.
    val tooltipBoundary = remember { mutableStateOf(IntSize.Zero) }
    // Distance in pixels from a bubble edge to the arrow's centre for Start or End arrows. For
    // example, an arrowEdgePadding of 12px plus half of a 16px arrow gives 20px.
    val edgeOffset = localDensity.run { arrowEdgePadding.roundToPx() + (arrowSize / 2).roundToPx() }
    // Places the tooltip beside the anchor so that its arrow points at the anchor's centre
    val positionProvider = remember(anchorPosition.value, anchorBoundary.value, tooltipBoundary.value) {
        // remember is keyed on the three state values, so a new derived state is built whenever
        // any of them changes; the offset lambda reads its value at placement time.
        derivedStateOf {
            val anchor = anchorPosition.value
            val anchorSize = anchorBoundary.value
            val tooltipSize = tooltipBoundary.value
            // Left and Right share the vertical logic, and the else branch covers Top and Bottom
            // with the horizontal logic.
            when (tooltipAlignment) {
                TooltipAlignment.Left, TooltipAlignment.Right -> {
                    // Example for Left with a Center arrow: an anchor at (300, 200) sized 60x40
                    // and a 150x50 tooltip give centerY 220. x is 300 - 150 = 150, so the tooltip
                    // ends at the anchor's left edge, and y is 220 - 25 = 195.
                    val centerY = anchor.y + anchorSize.height / 2
                    IntOffset(
                        x = if (tooltipAlignment == TooltipAlignment.Left) anchor.x - tooltipSize.width else anchor.x + anchorSize.width,
                        y = when (arrowAlignment) {
                            ArrowAlignment.Center -> centerY - tooltipSize.height / 2
                            // Start places the arrow edgeOffset below the bubble's top, so the top
                            // is set edgeOffset above the anchor's centre; End does the same
                            // measured from the bottom edge.
                            ArrowAlignment.Start -> centerY - edgeOffset
                            ArrowAlignment.End -> centerY - tooltipSize.height + edgeOffset
                        }
                    )
                }
                else -> {
                    // Example for Top: an anchor at (100, 500) sized 80x40 and a 200x60 tooltip
                    // give centerX 140 and y = 500 - 60 = 440. Center gives x = 40 and Start with
                    // edgeOffset 20 gives x = 120. End gives x = 140 - 200 + 20 = -40, so the
                    // bubble extends left of the anchor.
                    val centerX = anchor.x + anchorSize.width / 2
                    IntOffset(
                        x = when (arrowAlignment) {
                            ArrowAlignment.Center -> centerX - tooltipSize.width / 2
                            ArrowAlignment.Start -> centerX - edgeOffset
                            ArrowAlignment.End -> centerX - tooltipSize.width + edgeOffset
                        },
                        y = if (tooltipAlignment == TooltipAlignment.Top) anchor.y - tooltipSize.height else anchor.y + anchorSize.height
                    )
                }
            }
        }
    }
    // Largest bubble width that fits between the anchor and the screen edge on the side the bubble
    // grows toward, less horizontalPadding, with pixel distances turned into Dp by pxToDp. It
    // reads anchor state during composition, so it is recomputed after onPlaced writes new values.
    val boxMaxWidth = when (tooltipAlignment) {
        TooltipAlignment.Left -> anchorPosition.value.x.pxToDp() - horizontalPadding
        // Right: the room runs from the anchor's right edge to the screen's right edge.
        TooltipAlignment.Right -> (screenWidth - (anchorPosition.value.x + anchorBoundary.value.width)).pxToDp() - horizontalPadding
        else -> when (arrowAlignment) {
            // A centred arrow lets the bubble span the screen, minus padding on both sides.
            ArrowAlignment.Center -> (screenWidth).pxToDp() - horizontalPadding * 2
            // Start: the bubble grows rightward from the anchor's centre, so the room is the gap
            // right of the anchor plus half the anchor width. With a 1080px screen and an anchor
            // at x 100 sized 80, that is 900 + 40 = 940px before padding.
            ArrowAlignment.Start -> {
                val maxBreadth = (screenWidth - (anchorPosition.value.x + anchorBoundary.value.width)).pxToDp()
                maxBreadth + (anchorBoundary.value.width / 2).pxToDp() - horizontalPadding
            }
            // End: the bubble grows leftward from the anchor's centre, so the room is anchor x
            // plus half the anchor width, 140px in the same example.
            ArrowAlignment.End -> {
                val maxBreadth = (anchorPosition.value.x).pxToDp()
                maxBreadth + (anchorBoundary.value.width / 2).pxToDp() - horizontalPadding
            }
        }
    }
    // A maxWidth passed by the caller can only narrow the computed limit, never widen it.
    val maxWidth = if (maxWidth != Dp.Unspecified) {
        min(maxWidth, boxMaxWidth)
    } else boxMaxWidth

    // The returned modifier only adds onPlaced to record the anchor. The Popup is emitted as a
    // side effect of calling this function during composition, so it joins the caller's
    // composition and leaves when visible turns false.
    return this.then(Modifier
        .onPlaced {
            // The window position is rounded to whole pixels to match the IntOffset used by the
            // offset calculation.
            anchorBoundary.value = it.size
            anchorPosition.value = it.positionInWindow().round()
        }
    ).also {
        if (visible) {
            // The popup content fills the space with a clickable layer. A tap anywhere calls
            // onDismiss, the bubble included, since it has no click handler of its own. Hiding the
            // tooltip is left to the caller.
            Popup(alignment = Alignment.TopEnd) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(onClick = onDismiss),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Modifier order matters here. widthIn caps the width before measurement, and
                    // onSizeChanged then records the full size. offset moves the bubble without
                    // changing that size. contentPadding, with null treated as none, is applied
                    // inside and adds to the measured size.
                    ArrowTooltip(
                        modifier = Modifier
                            .widthIn(max = maxWidth)
                            .onSizeChanged { tooltipBoundary.value = it }
                            .offset { positionProvider.value }
                            .padding(contentPadding ?: PaddingValues()),
                        color = backgroundColor,
                        alignment = tooltipAlignment,
                        arrowAlignment = arrowAlignment,
                        horizontalPadding = horizontalPadding,
                        verticalPadding = verticalPadding,
                        contentPadding = bubbleContentPadding,
                        cornerRadius = cornerRadius,
                        content = content
                    )
                }
            }
        }
    }
}

/**
 * Each preview shows one style in the harness; this one and PreviewTooltipDefaultTopCenter use the
 * same default top-centre style.
 */
@Preview
@Composable
fun PreviewTooltipDefault() = PreviewTooltipBase(style = AppTheme.tooltip.default.top.center)

@Preview
@Composable
fun PreviewTooltipDefaultTopStart() = PreviewTooltipBase(style = AppTheme.tooltip.default.top.start)

@Preview
@Composable
fun PreviewTooltipDefaultTopCenter() = PreviewTooltipBase(style = AppTheme.tooltip.default.top.center)

@Preview
@Composable
fun PreviewTooltipDefaultTopEnd() = PreviewTooltipBase(style = AppTheme.tooltip.default.top.end)

@Preview
@Composable
fun PreviewTooltipDefaultBottomStart() = PreviewTooltipBase(style = AppTheme.tooltip.default.bottom.start)

@Preview
@Composable
fun PreviewTooltipDefaultBottomCenter() = PreviewTooltipBase(style = AppTheme.tooltip.default.bottom.center)

@Preview
@Composable
fun PreviewTooltipDefaultBottomEnd() = PreviewTooltipBase(style = AppTheme.tooltip.default.bottom.end)

@Preview
@Composable
fun PreviewTooltipDefaultLeftStart() = PreviewTooltipBase(style = AppTheme.tooltip.default.left.start)

@Preview
@Composable
fun PreviewTooltipDefaultLeftCenter() = PreviewTooltipBase(style = AppTheme.tooltip.default.left.center)

@Preview
@Composable
fun PreviewTooltipDefaultLeftEnd() = PreviewTooltipBase(style = AppTheme.tooltip.default.left.end)

@Preview
@Composable
fun PreviewTooltipDefaultRightStart() = PreviewTooltipBase(style = AppTheme.tooltip.default.right.start)

@Preview
@Composable
fun PreviewTooltipDefaultRightCenter() = PreviewTooltipBase(style = AppTheme.tooltip.default.right.center)

@Preview
@Composable
fun PreviewTooltipDefaultRightEnd() = PreviewTooltipBase(style = AppTheme.tooltip.default.right.end)

/**
 * The success and error variants are previewed only in the top-centre placement.
 */
@Preview
@Composable
fun PreviewTooltipSuccess() = PreviewTooltipBase(style = AppTheme.tooltip.success.top.center)

@Preview
@Composable
fun PreviewTooltipError() = PreviewTooltipBase(style = AppTheme.tooltip.error.top.center)
