/*
 * Models variant data as a header or content section, each tagged with its matching VariantType.
 */
package com.zalvator.model.model.product.detail.variant

sealed class VariantSection {
    abstract val type: VariantType

    data class Header(val data: List<VariantHeaderModel>) : VariantSection() {
        override val type: VariantType = VariantType.HEADER

        val detailVariant: String
            get() {
                // Joins each entry as count then title, so entries (3, Colors) and (2, Sizes) give
                // "3 Colors, 2 Sizes".
                val details = data.joinToString(", ") {
                    "${it.itemsCount} ${it.title}"
                }
                return details
            }
    }

    data class Content(val data: List<VariantContentModel>) : VariantSection() {
        override val type: VariantType = VariantType.CONTENT
    }

    fun isSameType(other: VariantSection): Boolean {
        // Compares runtime classes only, so two Headers match even when their lists differ.
        return other.javaClass == javaClass
    }
}
