/*
 * Common contract for guide tooltip styling, covering text and background colors, tooltip
 * placement, arrow position and sizes. Concrete styles such as DefaultGuideStyle implement it and
 * supply defaults.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.ui.graphics.Color
import com.zalvator.designsystem.compose.tooltip.model.ArrowAlignment
import com.zalvator.designsystem.compose.tooltip.model.TooltipAlignment
import com.zalvator.designsystem.compose.tooltip.model.TooltipSize

abstract class GuideStyle {
    abstract val textTitleColor: Color
    abstract val textContentColor: Color
    abstract val backgroundColor: Color
    abstract val tooltipAlignment: TooltipAlignment
    abstract val arrowAlignment: ArrowAlignment
    abstract val tooltipSize: TooltipSize
    abstract val guideSize: GuideSize
}
