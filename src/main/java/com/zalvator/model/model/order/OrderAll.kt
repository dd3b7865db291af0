/*
 * A sealed OrderState with a single parcelable option whose status is ALL.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OrderAll : Parcelable, OrderState {

    @Parcelize
    class All : OrderAll() {
        override fun status(): String = "ALL"
    }
}
