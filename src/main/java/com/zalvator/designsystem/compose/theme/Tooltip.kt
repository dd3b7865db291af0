package com.zalvator.designsystem.compose.theme

/**
 * Presets differ only in background color; all use white text, so a new background must stay dark
 * enough for white text to read.
 */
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
