/*
 * Offers three ready tooltip styles that differ only in background color. A composition local
 * carries the Tooltip object down the tree, and extension getters derive variants by copying a
 * style with a new side or arrow position.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.zalvator.designsystem.compose.tooltip.model.ArrowAlignment
import com.zalvator.designsystem.compose.tooltip.model.TooltipAlignment

object Tooltip {

    /**
     * Apply Success Style
     */
    val success: ToolTipStyle = ToolTipStyle(
        textColor = Colors.semanticGrayNeutralFgWhite,
        backgroundColor = Colors.semanticSuccessBgHigh,
    )

    /**
     * Apply Error Style
     */
    val error: ToolTipStyle = ToolTipStyle(
        textColor = Colors.semanticGrayNeutralFgWhite,
        backgroundColor = Colors.semanticErrorBgMid,
    )

    /**
     * Apply Default Style
     */
    val default: ToolTipStyle = ToolTipStyle(
        textColor = Colors.semanticGrayNeutralFgWhite,
        backgroundColor = Colors.semanticAlphaBlackBgHigh,
    )
}

/**
 * This is a static local with no default, so reading it where nothing was provided throws
 * IllegalStateException from error.
 */
val LocalTooltip: ProvidableCompositionLocal<Tooltip> = staticCompositionLocalOf<Tooltip> {
    error("No Tooltip provided")
}

/**
 * Each getter returns a new copy and leaves the receiver unchanged, so position and arrow getters
 * can be chained, e.g. style.top.end.
 */
val ToolTipStyle.top: ToolTipStyle
    get() = copy(
        tooltipAlignment = TooltipAlignment.Top
    )

/**
 * Side getters set only tooltipAlignment and keep the arrow; in a chain the last side wins, so
 * success.top.bottom ends up Bottom.
 */
val ToolTipStyle.bottom: ToolTipStyle
    get() = copy(
        tooltipAlignment = TooltipAlignment.Bottom
    )

val ToolTipStyle.left: ToolTipStyle
    get() = copy(
        tooltipAlignment = TooltipAlignment.Left
    )

val ToolTipStyle.right: ToolTipStyle
    get() = copy(
        tooltipAlignment = TooltipAlignment.Right
    )

/**
 * Arrow getters set only arrowAlignment, so Tooltip.error.bottom.start gives Bottom with a Start
 * arrow and keeps the error colors and the default size.
 */
val ToolTipStyle.start: ToolTipStyle
    get() = copy(
        arrowAlignment = ArrowAlignment.Start
    )

val ToolTipStyle.end: ToolTipStyle
    get() = copy(
        arrowAlignment = ArrowAlignment.End
    )

val ToolTipStyle.center: ToolTipStyle
    get() = copy(
        arrowAlignment = ArrowAlignment.Center
    )
