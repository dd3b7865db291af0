/*
 * Order tab states, each paired with an uppercase code in state that differs from its constant
 * name, except for ALL.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TabMyOrderState(val state: String) : Parcelable {
    ALL("ALL"),
    OrderToPay("TO_PAY"),
    OrderCompleted("COMPLETED"),
    OrderToReceive("TO_RECEIVE"),
    OrderToShip("TO_SHIP"),
    OrderCancel("CANCELLED"),
}
