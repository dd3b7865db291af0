/*
 * Draws a tappable box with optional shadow, border and background around caller content, adding
 * no padding outside its shape. Each visual layer is chained on the caller's modifier in a fixed
 * order, ending with the click handler.
 */
package com.zalvator.designsystem.compose.button

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The click is always enabled, so onClick runs on every tap; the interaction source is remembered
 * across recompositions.
 */
@Composable
internal fun ButtonWithoutOuterPadding(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    elevation: Dp = 0.dp,
    backgroundColor: Color = Color.Transparent,
    border: BorderStroke? = null,
    alignment: Alignment = Alignment.Center,
    content: @Composable () -> Unit
) {
    // The shadow uses clip = false so it is not cut by the bounds; clip(shape) comes after
    // background so the content and the tap indication stay inside the shape.
    Box(
        modifier = modifier
            .shadow(
                elevation = elevation,
                shape = shape,
                clip = false
            )
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(backgroundColor, shape)
            .clip(shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = LocalIndication.current,
                enabled = true,
                onClick = onClick
            ),
        contentAlignment = alignment
    ) {
        // Content is placed by alignment, which defaults to center.
        content()
    }
}
