/*
 * Enumerates the kinds of product, each paired with a display label string held in type.
 */
package com.zalvator.model.model.product.detail

enum class ProductKindModel(val type: String) {
    PRODUCT_ONLY("Product only"),
    PRODUCT_WITH_SERVICE("Product with Free Installation from Seller"),
    PRODUCT_ONLY_NEEDS_ASSEMBLY("Assembly/Installation Required"),
    SERVICE_ONLY("Service only");
}
