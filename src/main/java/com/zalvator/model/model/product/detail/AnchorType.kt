/*
 * Enumerates four fixed anchor values, whose ordinals follow the declaration order.
 */
package com.zalvator.model.model.product.detail

enum class AnchorType {
    OVERALL,
    PRODUCT_OPTIONS,
    DETAILS,
    REVIEWS
}
