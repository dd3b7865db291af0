/*
 * Holds one category name for tracking, which defaults to null.
 */
package com.zalvator.model.model.category

data class TrackingParams(
    val categoryName: String? = null
)
