/*
 * Bundles the colours, text appearance and padding used to draw a radio item, with the label
 * weight chosen by a flag.
 */
package com.zalvator.designsystem.compose.radio.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.zalvator.designsystem.compose.theme.RadioSize

data class RadioStyle(
    val isTextBold: Boolean = true,
    val radioColor: RadioColors,
    val textColor: StateRadioColors,
    val textAppearance: RadioSize.RadioTextAppearance,
    val paddingItem: Dp
) {
    /**
     * Gives the bold variant unless the caller passes false, because isTextBold defaults to true.
     */
    fun textAppearanceStyle(): TextStyle = if (isTextBold) textAppearance.bold else textAppearance.medium

    data class RadioColors(
        val borderColor: Color,
        val backgroundColor: StateRadioColors,
        val checkedColor: StateRadioColors
    )
}
