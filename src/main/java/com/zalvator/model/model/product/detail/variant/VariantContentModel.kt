/*
 * Plain data holder for one variant option; every field is nullable and defaults to null.
 */
package com.zalvator.model.model.product.detail.variant

data class VariantContentModel(
    val id: String? = null,
    val ids: List<String>? = null,
    val seqNo: Int? = null,
    val imageUrl: String? = null,
    val color: String? = null,
    val inStock: Boolean? = null,
    val isAvailable: Boolean? = null,
    val title: String? = null
)
