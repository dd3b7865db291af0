/*
 * Holds an order's shop footer data and derives from its OrderState and nullable flags whether to
 * show the button layout, pay, cancel, review and discount. Each check only reads constructor
 * values, so the checks can be called in any order.
 */
package com.zalvator.model.model.order

import com.zalvator.extension.toDefaultValue

data class OrderShopFooterDisplayModel(
    val id: String,
    val currencySymbol: String,
    val orderCanCancel: Boolean?,
    val canRetryPay: Boolean?,
    val payment: String?,
    val totalPrice: Double?,
    val discount: Double?,
    val itemCount: Int,
    val state: OrderState?,
): OrderDisplayModel {
    companion object Type {
        const val PAYMENT_TYPE_OTC = "OTC"
    }

    var isShowReOrderButton: Boolean = false
        private set

    fun isPaymentTypeOTC(): Boolean = payment == PAYMENT_TYPE_OTC

    override fun isSameType(orderDisplayModel: OrderDisplayModel): Boolean {
        // The cast throws ClassCastException unless the other model is also a footer, so callers
        // should compare only footer models by id.
        return id == (orderDisplayModel as OrderShopFooterDisplayModel).id
    }

    fun isShowButtonLayout(): Boolean {
        return state is OrderToPay
    }

    fun isShowPayButton(): Boolean {
        if (state is OrderToPay) {
            // A null canRetryPay counts as false, so the pay button needs OrderToPay and an
            // explicit true; isShowCancelButton applies the same rule.
            return canRetryPay ?: false
        }
        return false
    }

    fun isShowCancelButton(): Boolean {
        if (state is OrderToPay) {
            return orderCanCancel ?: false
        }
        return false
    }

    fun isShowReviewButton(): Boolean {
        return state is OrderCompleted.CompletedReceivedPickUp ||
                state is OrderCompleted.CompletedReceivedGeneralFleet ||
                state is OrderCompleted.CompletedReceivedSellerFleet ||
                state is OrderCompleted.CompletedReceivedMtoGeneralFleet ||
                state is OrderCompleted.CompletedReceivedMtoSellerFleet ||
                state is OrderCompleted.CompletedReceivedMtoPickUp
    }

    fun isShowDiscount(): Boolean {
        // Needs both a Checkout state and a discount above zero after toDefaultValue, so a
        // discount of 0.0 hides it.
        return state is OrderToCheckout.Checkout && discount.toDefaultValue() > 0
    }
}
