/*
 * Plain, non-parcelable holder of a highlight's id, title and icon, all required.
 */
package com.zalvator.model.model.product.detail

data class HighlightModel(
    val id: String,
    val title: String,
    val icon: String,
)
