package com.zalvator.model.model.order

data class GetMyOrderModel(val orderNo: String,
                           val totalAmount: Double,
                           val canOrderCancel: Boolean,
                           val canRetryPay: Boolean,
                           val paymentType: String,
                           val orderStatus: String,
                           val sellers: List<GetMyOrderSellerModel>) {
    /**
     * True only for the payment-failed, initiated or pending states; any other status blocks both
     * actions below.
     */
    private val isOrderStateToPay: Boolean get() = (MyOrderState.PAYMENT_FAILED.state == orderStatus)
            || (MyOrderState.PAYMENT_INITIATED.state == orderStatus || (MyOrderState.PAYMENT_PENDING.state == orderStatus))
    /**
     * The server flag alone is not enough; the order must also be awaiting payment.
     */
    val isCanCancelOrder: Boolean get() = canOrderCancel && isOrderStateToPay
    val isCanRetryPay: Boolean get() = canRetryPay && isOrderStateToPay
    /**
     * Exact, case-sensitive match against the OTC type string.
     */
    val isPaymentTypeOTC: Boolean get() = paymentType == PaymentType.PAYMENT_TYPE_OTC.type
}
