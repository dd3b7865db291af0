/*
 * Pairs a low-emphasis and a high-emphasis color; getColor returns high for true and low for
 * false.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.ui.graphics.Color

data class EmphasisColor(val low: Color, val high: Color) {

    fun getColor(isHighEmphasis: Boolean): Color {
        return if (isHighEmphasis) {
            high
        } else {
            low
        }
    }
}
