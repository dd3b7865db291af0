package com.zalvator.model.model.payment

/**
 * Checkout errors about loyalty points, keyed by the server's error code.
 */
enum class LoyaltyCheckoutError(val key: String) {
    ZALVATOR_POINT_NOT_ENOUGH("ZALVATOR_POINT_NOT_ENOUGH"),
}
