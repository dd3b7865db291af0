/*
 * Pairs a low-emphasis and a high-emphasis colour, either of which may be null.
 */
package com.zalvator.designsystem.compose.badge.model

import androidx.compose.ui.graphics.Color

data class EmphasisColor(
    val low: Color?,
    val high: Color?,
) {
        /**
         * Returns high when isHighEmphasis is true, otherwise low, so a null entry yields null.
         */
        fun getColor(isHighEmphasis: Boolean): Color? = if (isHighEmphasis) high else low
}
