package com.zalvator.model.model.order

import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue

data class GetOrderDetailModel(
    val canConfirmShipmentReceive: Boolean,
    val canRetryPay: Boolean,
    val cancelMethod: String,
    val currencySymbol: String,
    val isSampleOrder: Boolean,
    val orderNo: String,
    val payment: GetOrderDetailPaymentModel?,
    val paymentExpiryInHours: Int,
    val quantity: Int,
    val sellers: List<GetOrderDetailSellerModel>,
    val shipmentInfoStatus: GetOrderDetailShipmentInfoStatusModel?,
    val shipmentStatus: String,
    val shouldShowCancel: Boolean,
    val shippingAddress: ShippingAddressModel?,
    val billingAddress: BillingAddressModel?,
    val appliedCoupon: String,
    val paymentExpireAt: String,
    val canChangePayment: Boolean,
    val paymentTransaction: GetOrderDetailPaymentTransactionModel?,
) {

    /**
     * Several statuses share one label. Any status not listed, including an empty one, gives null.
     */
    fun getContactCsEntryPoint(): String? {
        return when (shipmentStatus) {
            ShipmentState.PAYMENT_FAILED.state -> "To Pay"
            ShipmentState.AWAITING_CONFIRMATION.state -> "To Received"
            ShipmentState.READYTOSHIP.state -> "To Received"
            ShipmentState.ACCEPTED.state -> "In Progress"
            ShipmentState.PLACED.state -> "In Progress"
            ShipmentState.DELIVERED.state -> "To Review"
            ShipmentState.REVIEWED.state -> "To Review"
            ShipmentState.COMPLETED.state -> "To Review"
            else -> null
        }
    }
    
    /**
     * Produces one request per product across all sellers and shipments, each tagged with its
     * enclosing seller's id. A product that appears in two shipments yields two entries. Sellers
     * with no products add nothing.
     */
    fun getProductsAnalyticsRequest(): List<ProductAnalyticsRequest> = sellers.map { seller ->
        seller.shipments.flatMap { shipmentModel ->
            shipmentModel.products
        }.map { productModel ->
            ProductAnalyticsRequest(
                productId = productModel.productId,
                productName = productModel.title,
                productCount = productModel.quantity,
                sellerId = seller.sellerId,
                finalPrice = productModel.price,
                discount = productModel.discount,
                originalPriceWithoutDiscount = productModel.priceOriginal
            )
        }
    }.flatten()

    /**
     * Body properties are computed once at construction and are not part of equals, hashCode or
     * toString. copy() builds a new instance, so they are recomputed from its values. When payment
     * or the amount is null, toDefaultValue() supplies the text, but currencySymbol is still
     * prefixed.
     */
    val merchandiseSubtotalFormat = "${currencySymbol}${payment?.merchandiseSubtotal?.toCurrencyFormat(isShowDecimal = true).toDefaultValue()}"

    val shopDiscountFormat = "${currencySymbol}${payment?.shopDiscount?.toCurrencyFormat(isShowDecimal = true).toDefaultValue()}"

    val platformDiscountFormat = "${currencySymbol}${payment?.platformDiscount?.toCurrencyFormat(isShowDecimal = true).toDefaultValue()}"

    val discountedSubtotalFormat = "${currencySymbol}${payment?.discountedSubtotal?.toCurrencyFormat(isShowDecimal = true).toDefaultValue()}"

    val shippingFeeFormat = "${currencySymbol}${payment?.shippingFee?.toCurrencyFormat(isShowDecimal = true).toDefaultValue()}"

    val platformShippingDiscountFormat = "${currencySymbol}${payment?.platformShippingDiscount?.toCurrencyFormat(isShowDecimal = true).toDefaultValue()}"

    val shopShippingDiscountFormat = "${currencySymbol}${payment?.shopShippingDiscount?.toCurrencyFormat(isShowDecimal = true).toDefaultValue()}"

    val discountedShippingFeeFormat = "${currencySymbol}${payment?.discountedShippingFee?.toCurrencyFormat(isShowDecimal = true).toDefaultValue()}"

    val totalAmountFormat = "${currencySymbol}${payment?.totalAmount?.toCurrencyFormat(isShowDecimal = true).toDefaultValue()}"

    val nnPointDiscountFormat = "${currencySymbol}${payment?.nnPointDiscount?.toCurrencyFormat(isShowDecimal = true).toDefaultValue()}"

    /**
     * False when payment is null.
     */
    val isPaymentTypeOTC = payment?.paymentType == PaymentType.PAYMENT_TYPE_OTC.type

    /**
     * Retry must be allowed and the status must be PAYMENT_FAILED. Neither condition alone is
     * enough.
     */
    val isToPayState = canRetryPay && shipmentStatus == ShipmentState.PAYMENT_FAILED.state

    /**
     * Cancel shows here only when retry is not offered.
     */
    val isNotRetryPayShouldShowCancel = !canRetryPay && shouldShowCancel

    val isShowPaymentTransaction = paymentTransaction != null

    /**
     * paymentExpireAt is non-null, so only the empty string hides the countdown.
     */
    val isShowCountDown = paymentExpireAt.isNullOrEmpty() == false

    /**
     * Both sku lists walk sellers, shipments and products in the same order, so index i of the
     * number list matches index i of the name list.
     */
    fun getAnalyticsProperties(): List<Pair<String, Any?>> = listOf(
        "order_status" to getAnalyticsShipmentState(),
        "order_total_amount" to payment?.totalAmount,
        "sku_number_list" to sellers.flatMap { it.shipments.flatMap { it.products.map { it.productId } } },
        "sku_name_list" to sellers.flatMap { it.shipments.flatMap { it.products.map { it.title } } },
        "seller_name_list" to sellers.map { it.sellerName },
        "order_id" to orderNo,
    )

    private fun getAnalyticsShipmentState(): String {
        return ShipmentState.getAnalyticByState(shipmentStatus.toDefaultValue())
    }

    val sellerIds = sellers.map { it.sellerId }
}
