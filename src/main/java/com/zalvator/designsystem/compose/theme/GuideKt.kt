package com.zalvator.designsystem.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import com.zalvator.designsystem.compose.tooltip.model.ArrowAlignment
import com.zalvator.designsystem.compose.tooltip.model.TooltipAlignment

/**
 * Each guide style comes with a static local holding its default instance.
 */
val LocalDefaultGuide = staticCompositionLocalOf { DefaultGuide() }

/**
 * These chainable copies change one field, e.g. style.Bottom.End sets both placement and arrow;
 * the last call for a field wins.
 */
val DefaultGuideStyle.Start: DefaultGuideStyle
    get() = copy(arrowAlignment = ArrowAlignment.Start)

val DefaultGuideStyle.Center: DefaultGuideStyle
    get() = copy(arrowAlignment = ArrowAlignment.Center)

val DefaultGuideStyle.End: DefaultGuideStyle
    get() = copy(arrowAlignment = ArrowAlignment.End)

val DefaultGuideStyle.Top: DefaultGuideStyle
    get() = copy(tooltipAlignment = TooltipAlignment.Top)

val DefaultGuideStyle.Bottom: DefaultGuideStyle
    get() = copy(tooltipAlignment = TooltipAlignment.Bottom)

val DefaultGuideStyle.Left: DefaultGuideStyle
    get() = copy(tooltipAlignment = TooltipAlignment.Left)

val DefaultGuideStyle.Right: DefaultGuideStyle
    get() = copy(tooltipAlignment = TooltipAlignment.Right)

/**
 * StepGuideStyle gets the same helpers, so both guide kinds stay configurable the same way.
 */
val LocalStepGuide = staticCompositionLocalOf { StepGuide() }

val StepGuideStyle.Start: StepGuideStyle
    get() = copy(arrowAlignment = ArrowAlignment.Start)

val StepGuideStyle.Center: StepGuideStyle
    get() = copy(arrowAlignment = ArrowAlignment.Center)

val StepGuideStyle.End: StepGuideStyle
    get() = copy(arrowAlignment = ArrowAlignment.End)

val StepGuideStyle.Top: StepGuideStyle
    get() = copy(tooltipAlignment = TooltipAlignment.Top)

val StepGuideStyle.Bottom: StepGuideStyle
    get() = copy(tooltipAlignment = TooltipAlignment.Bottom)

val StepGuideStyle.Left: StepGuideStyle
    get() = copy(tooltipAlignment = TooltipAlignment.Left)

val StepGuideStyle.Right: StepGuideStyle
    get() = copy(tooltipAlignment = TooltipAlignment.Right)
