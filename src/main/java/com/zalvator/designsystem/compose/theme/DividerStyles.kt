/*
 * Two base divider styles that differ only in border color and are both 0.5.dp high; the d1 to d10
 * extensions can resize them.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.divider.model.DividerStyle

object DividerStyles {
    val lightGray: DividerStyle = DividerStyle(
        color = Colors.semanticGrayNeutralBorderLightgray,
        height = 0.5.dp
    )

    val midGray: DividerStyle = DividerStyle(
        color = Colors.semanticGrayNeutralBorderMidgray,
        height = 0.5.dp
    )
}
