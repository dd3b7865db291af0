/*
 * Bundles the colors, tooltip placement and sizing for a step guide and adds an indicator palette
 * to GuideStyle. The guideSize defaults to a StepGuideSize but is declared as GuideSize, so code
 * that needs its button or indicator sizes must check that it is a StepGuideSize.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.ui.graphics.Color
import com.zalvator.designsystem.compose.tooltip.model.ArrowAlignment
import com.zalvator.designsystem.compose.tooltip.model.TooltipAlignment
import com.zalvator.designsystem.compose.tooltip.model.TooltipSize

/**
 * By default the tooltip is top-aligned with a centered arrow, and title and content share one
 * text color.
 */
data class StepGuideStyle(
    override val textTitleColor: Color = Colors.semanticGrayNeutralFgWhite,
    override val textContentColor: Color = Colors.semanticGrayNeutralFgWhite,
    override val backgroundColor: Color = Colors.semanticSecondaryBgHigh,
    override val tooltipAlignment: TooltipAlignment = TooltipAlignment.Top,
    override val arrowAlignment: ArrowAlignment = ArrowAlignment.Center,
    override val tooltipSize: TooltipSize = TooltipSize(),
    override val guideSize: GuideSize = StepGuideSize(),
    val indicatorStyle: IndicatorStyle = IndicatorStyle(),
) : GuideStyle() {
    /**
     * The current-step text and the total-count text are colored separately, over their own
     * indicator background.
     */
    data class IndicatorStyle(
        val currentTextColor: Color = Colors.semanticGrayNeutralFgWhite,
        val totalTextColor: Color = Colors.foundationAlphaWhite300,
        val backgroundColor: Color = Colors.foundationAlphaBlack200,
    )
}
