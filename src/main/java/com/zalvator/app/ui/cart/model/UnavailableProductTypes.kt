package com.zalvator.app.ui.cart.model

/**
 * Kinds of UnavailableProductModel.type: out of stock, or no longer sold.
 */
enum class UnavailableProductTypes(val value: String) {
    OUT_OF_STOCK("OUT_OF_STOCK"),
    UNAVAILABLE("UNAVAILABLE")
}
