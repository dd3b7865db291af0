/*
 * Tags which kind of VariantSection a value is, header or content.
 */
package com.zalvator.model.model.product.detail.variant

enum class VariantType {
    HEADER,
    CONTENT
}
