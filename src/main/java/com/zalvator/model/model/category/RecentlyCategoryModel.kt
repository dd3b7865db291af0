/*
 * Holds one recently viewed category for the domain layer, with every field nullable or defaulted.
 */
package com.zalvator.model.model.category

data class RecentlyCategoryModel(
    val id : String? = null,
    val name: String? = null,
    val subName: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val imageUrl: String? = null,
    val sortNumber: Int = 0,
    val trackingParams: TrackingParams? = null
)
