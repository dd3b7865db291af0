package com.zalvator.app.ui.cart.model

/**
 * Keys of a seller's tags.
 */
enum class SellerTagTypes(val value: String) {
    QUALITY_SHOP("QUALITY_SHOP")
}
