/*
 * Exposes the default and step guide styles through static composition locals and adds matching
 * chainable properties to both style types. The arrow extensions (start, center, end) set only
 * arrowAlignment, and the placement extensions (top, bottom, left, right) set only
 * tooltipAlignment, so start/end and left/right never change the same field.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import com.zalvator.designsystem.compose.tooltip.model.ArrowAlignment
import com.zalvator.designsystem.compose.tooltip.model.TooltipAlignment

/**
 * Because this is a static local, changing the provided value recomposes everything under the
 * provider, so it suits values that rarely change.
 */
val LocalDefaultGuide = staticCompositionLocalOf { DefaultGuide }

/**
 * These chainable copies change one field, e.g. style.bottom.end sets both placement and arrow;
 * the last call for a field wins.
 */
val DefaultGuideStyle.start: DefaultGuideStyle
    get() = copy(arrowAlignment = ArrowAlignment.Start)

val DefaultGuideStyle.center: DefaultGuideStyle
    get() = copy(arrowAlignment = ArrowAlignment.Center)

val DefaultGuideStyle.end: DefaultGuideStyle
    get() = copy(arrowAlignment = ArrowAlignment.End)

val DefaultGuideStyle.top: DefaultGuideStyle
    get() = copy(tooltipAlignment = TooltipAlignment.Top)

val DefaultGuideStyle.bottom: DefaultGuideStyle
    get() = copy(tooltipAlignment = TooltipAlignment.Bottom)

val DefaultGuideStyle.left: DefaultGuideStyle
    get() = copy(tooltipAlignment = TooltipAlignment.Left)

val DefaultGuideStyle.right: DefaultGuideStyle
    get() = copy(tooltipAlignment = TooltipAlignment.Right)

/**
 * Follows the same pattern as the default guide, with StepGuide as the value used when no provider
 * supplies one.
 */
val LocalStepGuide = staticCompositionLocalOf { StepGuide }

/**
 * Each getter builds a new copy on every read and leaves the receiver unchanged.
 */
val StepGuideStyle.start: StepGuideStyle
    get() = copy(arrowAlignment = ArrowAlignment.Start)

val StepGuideStyle.center: StepGuideStyle
    get() = copy(arrowAlignment = ArrowAlignment.Center)

val StepGuideStyle.end: StepGuideStyle
    get() = copy(arrowAlignment = ArrowAlignment.End)

val StepGuideStyle.top: StepGuideStyle
    get() = copy(tooltipAlignment = TooltipAlignment.Top)

val StepGuideStyle.bottom: StepGuideStyle
    get() = copy(tooltipAlignment = TooltipAlignment.Bottom)

val StepGuideStyle.left: StepGuideStyle
    get() = copy(tooltipAlignment = TooltipAlignment.Left)

val StepGuideStyle.right: StepGuideStyle
    get() = copy(tooltipAlignment = TooltipAlignment.Right)
