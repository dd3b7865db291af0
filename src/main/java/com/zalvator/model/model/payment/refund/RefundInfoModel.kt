/*
 * Holds parcelable refund display data for an order, with every field optional, and decides from
 * paidBy whether the order counts as paid by card.
 */
package com.zalvator.model.model.payment.refund

import android.os.Parcelable
import com.zalvator.model.model.order.OrderPaymentType
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefundInfoModel(
    val action: String? = null,
    val image: Int? = null,
    val title: String? = null,
    val orderNumber: String? = null,
    val paidBy: String? = null,
    val expandRefundInfo: Int? = null
) : Parcelable {
    /**
     * True only when paidBy equals the type string of CREDIT_CARD or IPP; a null or any other
     * value gives false.
     */
    fun isPaymentByCard(): Boolean {
        return paidBy == OrderPaymentType.CREDIT_CARD.type || paidBy == OrderPaymentType.IPP.type
    }

    companion object Type {
        const val CREDIT_CARD = "credit card"
        const val NON_CREDIT_CARD = "non credit card"
    }
}
