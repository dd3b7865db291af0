/*
 * Lists variant content kinds, each with a fixed maxItemDisplay: IMAGE 4, TEXT 2.
 */
package com.zalvator.model.model.product.detail.variant

enum class VariantContentType(
    val maxItemDisplay: Int
) {
    IMAGE(4),
    TEXT(2)
}
