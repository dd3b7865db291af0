package com.zalvator.designsystem.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Corner shapes and radii on the rounded scale of [Dimensions]: roundedCornerShape is rounded3,
 * roundedLg rounded4, radiusTopOuter rounded6; radiusFull is large enough to round a side fully.
 */
class Shapes(
    val roundedCornerShape: Shape,
    val roundedLg: Shape,
    val radiusFull: Dp,
    val radiusTopOuter: Dp,
)

val defaultShapes = Shapes(
    RoundedCornerShape(defaultDimension.rounded3),
    RoundedCornerShape(defaultDimension.rounded4),
    999.dp,
    defaultDimension.rounded6,
)

val localShapes = staticCompositionLocalOf { defaultShapes }
