/*
 * Defines six check box styles that share one color preset and differ only in size.
 */
package com.zalvator.designsystem.compose.theme

import presets.CheckBoxColorPresets
import presets.CheckBoxPresets

/**
 * Check box style set.
 */
object CheckBox {

    val font16 = CheckBoxStyle(CheckBoxColorPresets.defaultColors)
    /**
     * Copies from font16, so it must stay below it, because properties initialize in declaration
     * order.
     */
    val font16Bold = font16.copy(size = CheckBoxPresets.label1Size)
    val font14 = font16.copy(size = CheckBoxPresets.caption4Size)
    val font14Bold = font16.copy(size = CheckBoxPresets.label2Size)
    val font12 = font16.copy(size = CheckBoxPresets.caption5Size)
    val font12Bold = font16.copy(size = CheckBoxPresets.label3Size)
}
