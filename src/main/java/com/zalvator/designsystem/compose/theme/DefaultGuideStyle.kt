/*
 * Defines a concrete GuideStyle with a default for every property, so callers override only the
 * fields they need. By default the tooltip sits on top with a centered arrow.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.ui.graphics.Color
import com.zalvator.designsystem.compose.tooltip.model.ArrowAlignment
import com.zalvator.designsystem.compose.tooltip.model.TooltipAlignment
import com.zalvator.designsystem.compose.tooltip.model.TooltipSize

/**
 * Being a data class gives it the copy method that the chainable alignment extensions in GuideKt
 * rely on.
 */
data class DefaultGuideStyle(
    override val textTitleColor: Color = Colors.semanticGrayNeutralFgWhite,
    override val textContentColor: Color = Colors.semanticGrayNeutralFgWhite,
    override val backgroundColor: Color = Colors.semanticSecondaryBgHigh,
    override val tooltipAlignment: TooltipAlignment = TooltipAlignment.Top,
    override val arrowAlignment: ArrowAlignment = ArrowAlignment.Center,
    override val tooltipSize: TooltipSize = TooltipSize(),
    override val guideSize: GuideSize = DefaultGuideSize()
) : GuideStyle()
