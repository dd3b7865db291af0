/*
 * Parcelable screen enum; V2 entries reuse their base label, so value cannot tell them apart.
 */
package com.zalvator.model.model.product.coupon

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
enum class SourceScreen(val value: String) : Parcelable {
    PDP("PDP"),
    MY_CART("Cart"),
    MY_CART_V2("Cart"),
    CHECKOUT("Checkout"),
    CHECKOUT_V2("Checkout")
}
