/*
 * Holds estimated points plus their THB value and text.
 */
package com.zalvator.model.model.loyalty

data class EstimatedPointModel(
    val estimatedPoint: Double? = null,
    val pointTHB: Double? = null,
    val pointTHBString: String? = null
) {
    /**
     * Returns false for null or 0.0. Negative values still return true.
     */
    fun isShowEstimatedPointSection(): Boolean {
        return estimatedPoint != null && estimatedPoint != 0.0
    }
}
