package com.zalvator.designsystem.compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.zalvator.designsystem.compose.tooltip.model.ArrowAlignment
import com.zalvator.designsystem.compose.tooltip.model.TooltipAlignment

/**
 * Reading this local outside a provider fails at runtime instead of falling back to a default.
 * Being static, changing the provided Tooltip recomposes the whole provided subtree rather than
 * only its readers.
 */
val LocalTooltip: ProvidableCompositionLocal<Tooltip> = staticCompositionLocalOf<Tooltip> {
    error("No Tooltip provided")
}

/**
 * Each getter returns a new copy and leaves the receiver unchanged, so position and arrow getters
 * can be chained, e.g. style.Top.End.
 */
val ToolTipStyle.Top: ToolTipStyle
    get() = copy(
        tooltipPosition = TooltipAlignment.Top
    )

val ToolTipStyle.Bottom: ToolTipStyle
    get() = copy(
        tooltipPosition = TooltipAlignment.Bottom
    )

val ToolTipStyle.Left: ToolTipStyle
    get() = copy(
        tooltipPosition = TooltipAlignment.Left
    )

val ToolTipStyle.Right: ToolTipStyle
    get() = copy(
        tooltipPosition = TooltipAlignment.Right
    )

/**
 * Arrow getters change only arrowAlignment and keep the current tooltipPosition.
 */
val ToolTipStyle.Start: ToolTipStyle
    get() = copy(
        arrowAlignment = ArrowAlignment.Start
    )

val ToolTipStyle.End: ToolTipStyle
    get() = copy(
        arrowAlignment = ArrowAlignment.End
    )

val ToolTipStyle.Center: ToolTipStyle
    get() = copy(
        arrowAlignment = ArrowAlignment.Center
    )
