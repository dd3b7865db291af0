/*
 * Parcelable order state. Its Checkout subtype reports the status CHECKOUT and keeps every other
 * default.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OrderToCheckout : OrderState, Parcelable {
    @Parcelize
    class Checkout : OrderToCheckout() {
        override fun status() = "CHECKOUT"
    }
}
