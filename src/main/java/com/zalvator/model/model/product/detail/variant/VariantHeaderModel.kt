/*
 * Nullable-field data holder for one variant section header.
 */
package com.zalvator.model.model.product.detail.variant

data class VariantHeaderModel(
    val title: String? = null,
    val selected: String? = null,
    val actionText: String? = null,
    val itemsCount: Int? = null
)
