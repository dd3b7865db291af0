/*
 * Turns order-detail network responses into a domain model and derives display strings, state
 * flags and analytics data from it. GetOrderDetailResponse.mapToDomain is the entry point: it
 * calls the seller, shipment, product, condition, address and payment mappers below, which nest
 * inside one another. Missing scalar fields fall back through toDefaultValue, while missing nested
 * objects stay null. Product data is always reached through the sellers → shipments → products
 * hierarchy. A built GetOrderDetailModel can then be reshaped into a CheckoutModel, or into a
 * MobileOrderDetailModel with one entry per shipment.
 */
package com.zalvator.model.model.order

import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.data.data.remote.order.GetOrderDetailBillingAddressResponse
import com.zalvator.data.data.remote.order.GetOrderDetailConditionResponse
import com.zalvator.data.data.remote.order.GetOrderDetailPaymentResponse
import com.zalvator.data.data.remote.order.GetOrderDetailPaymentTransactionResponse
import com.zalvator.data.data.remote.order.GetOrderDetailProductResponse
import com.zalvator.data.data.remote.order.GetOrderDetailResponse
import com.zalvator.data.data.remote.order.GetOrderDetailSellerResponse
import com.zalvator.data.data.remote.order.GetOrderDetailShipmentInfoResponse
import com.zalvator.data.data.remote.order.GetOrderDetailShipmentInfoStatusResponse
import com.zalvator.data.data.remote.order.GetOrderDetailShipmentResponseV2
import com.zalvator.data.data.remote.order.GetOrderDetailShippingAddressResponse
import com.zalvator.data.data.remote.order.GetOrderDetailShippingDetailResponse
import com.zalvator.data.data.remote.order.GetOrderDetailStatusResponse
import com.zalvator.model.model.checkout.CheckoutModel
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.PaymentMethodCreditCard
import com.zalvator.model.model.shared.mapToDomain

/**
 * Order-level view of a placed order. Products are grouped by seller and then by shipment.
 * payment, the two addresses, shipmentInfoStatus and paymentTransaction are null when the response
 * lacked them, so every derived value below has to handle a null payment.
 */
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
     * Maps the current shipmentStatus to the label used as the entry point for contacting customer
     * service. For example, READYTOSHIP and AWAITING_CONFIRMATION both give "To Received", and
     * DELIVERED, REVIEWED and COMPLETED all give "To Review". Any status not listed returns null,
     * so callers must handle a missing entry point.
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
     * Builds one analytics request per product, in seller, then shipment, then product order. Each
     * request carries its seller's sellerId. For example, one seller with a shipment of 2 products
     * plus another seller with 2 shipments of 1 product each gives 4 requests: two tagged with the
     * first sellerId and two with the second.
     */
    fun getProductsAnalyticsRequest(): List<ProductAnalyticsRequest> = sellers.map { seller ->
        seller.shipments.flatMap { shipmentModel ->
            shipmentModel.products
        }.map { productModel ->
            ProductAnalyticsRequest(
                skuNumber = productModel.productId,
                productName = productModel.title,
                quantity = productModel.quantity,
                sellerId = seller.sellerId,
                price = productModel.price,
                discount = productModel.discount,
                priceOriginal = productModel.priceOriginal
            )
        }
    }.flatten()

    /**
     * The formatted amounts here and below are body properties, computed once when the instance is
     * built (copy builds a new one). They are not part of the data class's equals, hashCode or
     * toString. The currency symbol is always prefixed. When payment is null, the amount part
     * comes from toDefaultValue on a null string.
     */
    val merchandiseSubtotalFormat = "${currencySymbol}${payment?.merchandiseSubtotal?.toCurrencyFormat(alwaysShowDecimal = true).toDefaultValue()}"

    val shopDiscountFormat = "${currencySymbol}${payment?.shopDiscount?.toCurrencyFormat(alwaysShowDecimal = true).toDefaultValue()}"

    val platformDiscountFormat = "${currencySymbol}${payment?.platformDiscount?.toCurrencyFormat(alwaysShowDecimal = true).toDefaultValue()}"

    val discountedSubtotalFormat = "${currencySymbol}${payment?.discountedSubtotal?.toCurrencyFormat(alwaysShowDecimal = true).toDefaultValue()}"

    val shippingFeeFormat = "${currencySymbol}${payment?.shippingFee?.toCurrencyFormat(alwaysShowDecimal = true).toDefaultValue()}"

    val platformShippingDiscountFormat = "${currencySymbol}${payment?.platformShippingDiscount?.toCurrencyFormat(alwaysShowDecimal = true).toDefaultValue()}"

    val shopShippingDiscountFormat = "${currencySymbol}${payment?.shopShippingDiscount?.toCurrencyFormat(alwaysShowDecimal = true).toDefaultValue()}"

    val discountedShippingFeeFormat = "${currencySymbol}${payment?.discountedShippingFee?.toCurrencyFormat(alwaysShowDecimal = true).toDefaultValue()}"

    val totalAmountFormat = "${currencySymbol}${payment?.totalAmount?.toCurrencyFormat(alwaysShowDecimal = true).toDefaultValue()}"

    /**
     * The same pattern applied to nnPointDiscount. mapToCheckoutModel forwards this value as
     * totalZalvaTorPointDiscount.
     */
    val nnPointDiscountFormat = "${currencySymbol}${payment?.nnPointDiscount?.toCurrencyFormat(alwaysShowDecimal = true).toDefaultValue()}"

    /**
     * False when payment is null, because null never equals the OTC type string.
     */
    val isPaymentTypeOTC = payment?.paymentType == PaymentType.PAYMENT_TYPE_OTC.type

    /**
     * Requires both the retry permission and the PAYMENT_FAILED status. A failed payment that
     * cannot be retried is not treated as the to-pay state.
     */
    val isToPayState = canRetryPay && shipmentStatus == ShipmentState.PAYMENT_FAILED.state

    /**
     * Cancel is offered here only when retry is not possible. When canRetryPay is true this flag
     * is false, even if shouldShowCancel is true.
     */
    val isNotRetryPayShouldShowCancel = !canRetryPay && shouldShowCancel

    val isShowPaymentTransaction = paymentTransaction != null

    /**
     * paymentExpireAt is a non-null String, so this is true exactly when it is non-empty.
     * mapToDomain fills it via toDefaultValue when the response has no expiry.
     */
    val isShowCountDown = paymentExpireAt.isNullOrEmpty() == false

    /**
     * Key/value pairs for analytics events. order_total_amount is null when payment is absent.
     * Both SKU lists walk products in the same seller → shipment → product order, so index i
     * refers to the same product in each list. seller_name_list has one entry per seller, not per
     * product.
     */
    fun getAnalyticsProperties(): List<Pair<String, Any?>> = listOf(
        "order_status" to getAnalyticsShipmentState(),
        "order_total_amount" to payment?.totalAmount,
        "sku_number_list" to sellers.flatMap { it.shipments.flatMap { it.products.map { it.productId } } },
        "sku_name_list" to sellers.flatMap { it.shipments.flatMap { it.products.map { it.title } } },
        "seller_name_list" to sellers.map { it.sellerName },
        "order_id" to orderNo,
    )

    /**
     * Delegates the translation of the raw status string into its analytics label to
     * ShipmentState.getAnalyticByState.
     */
    private fun getAnalyticsShipmentState(): String {
        return ShipmentState.getAnalyticByState(shipmentStatus.toDefaultValue())
    }

    /**
     * One id per seller, in the same order as sellers. Duplicates are kept if the response repeats
     * a seller.
     */
    val sellerIds = sellers.map { it.sellerId }
}

/**
 * Copies the response with paymentType replaced by the card channel key, then maps it as usual.
 * The original paymentType is ignored, and the result is null only if PaymentMethodChannel.from
 * does not resolve that key.
 */
fun GetOrderDetailPaymentTransactionResponse.mapToAddCardModel(): GetOrderDetailPaymentTransactionModel? =
    copy(paymentType = PaymentMethodChannel.CARD.key).mapToDomain()

/**
 * Builds a checkout summary from an order already placed. Every amount falls back through
 * toDefaultValue when payment is null, but isInstallmentPaymentEnabled and totalZalvaTorPointDiscount are passed
 * through without a default and stay null in that case.
 */
fun GetOrderDetailModel.mapToCheckoutModel(): CheckoutModel =
    let { orderDetail ->
        CheckoutModel(
            appliedCoupon =
            orderDetail.appliedCoupon.toDefaultValue(),
            basePrice =
            orderDetail.payment?.merchandiseSubtotal.toDefaultValue(),
            shopDiscount =
            orderDetail.payment?.shopDiscount.toDefaultValue(),
            couponDiscount =
            orderDetail.payment?.platformDiscount.toDefaultValue(),
            totalPrice =
            orderDetail.payment?.totalAmount.toDefaultValue(),
            discountedSubtotal

            =
            orderDetail.payment?.discountedSubtotal.toDefaultValue(),
            baseShippingPrice =
            orderDetail.payment?.shippingFee.toDefaultValue(),
            shippingDiscount =
            orderDetail.payment?.platformShippingDiscount.toDefaultValue(),
            shopShippingDiscount =
            orderDetail.payment?.shopShippingDiscount.toDefaultValue(),
            currencySymbol = orderDetail.currencySymbol,
            isInstallmentPaymentEnabled = orderDetail.payment?.isInstallmentPaymentEnabled,
            totalZalvaTorPointDiscount = orderDetail.payment?.nnPointDiscount,
            grandTotalPrice = orderDetail.payment?.totalAmount.toDefaultValue(),
        )
    }

/**
 * Nested objects are mapped only when present and otherwise stay null. A null sellers list falls
 * back through toDefaultValue, so the model always holds a non-null list. paymentTransaction can
 * be null even when the response has one, because its mapper drops entries whose payment type is
 * not recognised.
 */
fun GetOrderDetailResponse.mapToDomain(): GetOrderDetailModel =
    GetOrderDetailModel(
        canConfirmShipmentReceive = canConfirmShipmentReceive.toDefaultValue(),
        canRetryPay = canRetryPay.toDefaultValue(),
        cancelMethod = cancelMethod.toDefaultValue(),
        currencySymbol = currencySymbol.toDefaultValue(),
        isSampleOrder = isSampleOrder.toDefaultValue(),
        orderNo = orderNo.toDefaultValue(),
        payment = payment?.mapToDomain(),
        paymentExpiryInHours = paymentExpiryInHours.toDefaultValue(),
        quantity = quantity.toDefaultValue(),
        sellers = sellers?.map { it.mapToDomain() }.toDefaultValue(),
        shipmentInfoStatus = shipmentInfoStatus?.mapToDomain(),
        shipmentStatus = shipmentStatus.toDefaultValue(),
        shouldShowCancel = shouldShowCancel.toDefaultValue(),
        shippingAddress = shippingAddress?.mapToDomain(),
        billingAddress = billingAddress?.mapToDomain(),
        appliedCoupon = appliedCoupon.toDefaultValue(),
        paymentExpireAt = paymentExpireAt.toDefaultValue(),
        canChangePayment = canChangePayment.toDefaultValue(),
        paymentTransaction = paymentTransaction?.mapToDomain(),
    )

/**
 * Flattens the order into one shipment model per shipment of every seller. Order-wide values such
 * as canRetryPay, shipmentStatus, shouldShowCancel, cancelMethod and the billing address are
 * copied into each shipment. Product, payment and shipping details come from that shipment itself.
 */
fun GetOrderDetailModel.mapToMobileOrderDetailModel(): MobileOrderDetailModel {
    // Local copies of the order-level values used both inside the shipment lambdas and in the
    // returned top-level model.
    val appliedCoupon = appliedCoupon
    val currencySymbol = currencySymbol
    val orderNo = orderNo
    val billingAddress = billingAddress
    val paymentExpiryInHours = paymentExpiryInHours
    // Taken from the order-level payment, not from any shipment, and null when payment is null.
    val isInstallmentPaymentEnabled = payment?.isInstallmentPaymentEnabled
    // One shipment entry per shipment of every seller
    val mobileOrderDetailShipmentList = sellers.flatMap { sellerModel ->
        sellerModel.shipments.map { shipmentModel ->
            MobileOrderDetailShipmentModel(
                appliedCoupon = shipmentModel.appliedCoupon,
                billingAddress = billingAddress,
                canRetryPay = canRetryPay,
                canConfirmShipmentReceive = canConfirmShipmentReceive,
                cancelMethod = cancelMethod,
                currencySymbol = currencySymbol,
                id = shipmentModel.id,
                isSampleOrder = isSampleOrder,
                orderNo = orderNo,
                payment = shipmentModel.payment.let { paymentModel ->
                    PaymentModel(
                        discountedShippingFee = paymentModel?.discountedShippingFee,
                        discountedSubtotal = paymentModel?.discountedSubtotal,
                        nnPointDiscount = paymentModel?.nnPointDiscount,
                        merchandiseSubtotal = paymentModel?.merchandiseSubtotal,
                        paymentType = paymentModel?.paymentType,
                        platformDiscount = paymentModel?.platformDiscount,
                        platformShippingDiscount = paymentModel?.platformShippingDiscount,
                        shippingFee = paymentModel?.shippingFee,
                        shopDiscount = paymentModel?.shopDiscount,
                        shopShippingDiscount = paymentModel?.shopShippingDiscount,
                        totalAmount = paymentModel?.totalAmount,
                        isInstallmentPaymentEnabled = paymentModel?.isInstallmentPaymentEnabled,
                    )
                },
                paymentExpiryInHours = paymentExpiryInHours,
                products = shipmentModel.products.map { orderDetailProductModel ->
                    OrderDetailProductModel(
                        collectionName = orderDetailProductModel.collectionName,
                        discount = orderDetailProductModel.discount,
                        imageUrl = orderDetailProductModel.imageUrl,
                        price = orderDetailProductModel.price,
                        priceOriginal = orderDetailProductModel.priceOriginal,
                        productId = orderDetailProductModel.productId,
                        quantity = orderDetailProductModel.quantity,
                        title = orderDetailProductModel.title,
                        condition = orderDetailProductModel.condition.let { mainConditionModel ->
                            OrderDetailProductConditionModel(
                                isClearance = mainConditionModel?.isClearance,
                                isCustomMade = mainConditionModel?.isCustomMade,
                                isFreeInstallation = mainConditionModel?.isFreeInstallation,
                            )
                        },
                    )
                },
                sellerId = sellerModel.sellerId.toIntOrNull(),
                sellerLogo = sellerModel.sellerLogo,
                sellerName = sellerModel.sellerName,
                shipmentCode = shipmentModel.shipmentCode,
                shipmentInfo = shipmentModel.shipmentInfo.let { shipmentInfoModel ->
                    ShipmentInfoModel(
                        shippingAddress = shippingAddress,
                        shippingDetail = shipmentInfoModel?.shippingDetail.let { shippingDetailModel ->
                            ShippingDetailModel(
                                carrierName = shippingDetailModel?.carrierName.toDefaultValue(),
                                description = shippingDetailModel?.description.toDefaultValue(),
                                iconUrl = shippingDetailModel?.iconUrl.toDefaultValue(),
                                shippingMethod = shippingDetailModel?.shippingMethod.toDefaultValue(),
                                title = shippingDetailModel?.title.toDefaultValue(),
                                isViewDetail = shippingDetailModel?.isViewDetail.toDefaultValue(),
                            )
                        },
                        status = shipmentInfoModel?.status.let { status ->
                            StatusModel(
                                description = status?.description.toDefaultValue(),
                                extendedDescription = status?.extendedDescription.toDefaultValue(),
                                iconUrl = status?.iconUrl.toDefaultValue(),
                                title = status?.title.toDefaultValue(),
                            )
                        },
                        warehouseAddress = shipmentInfoModel?.warehouseAddress,
                    )
                },
                shipmentStatus = shipmentStatus,
                shouldShowCancel = shouldShowCancel,
            )
        }
    }
    // The top-level model keeps only the order-wide fields; per-shipment details live solely in
    // shipments.
    return MobileOrderDetailModel(
        appliedCoupon = appliedCoupon,
        currencySymbol = currencySymbol,
        orderNo = orderNo,
        billingAddress = billingAddress,
        paymentExpiryInHours = paymentExpiryInHours,
        installmentPaymentEnabled = isInstallmentPaymentEnabled,
        shipments = mobileOrderDetailShipmentList
    )
}

/**
 * Every field falls back through toDefaultValue, so a mapped payment never holds null amounts. The
 * formatted strings and checkout values that read it are nullable only because the whole payment
 * may be absent.
 */
fun GetOrderDetailPaymentResponse.mapToDomain(): GetOrderDetailPaymentModel =
    GetOrderDetailPaymentModel(
        discountedShippingFee = discountedShippingFee.toDefaultValue(),
        discountedSubtotal = discountedSubtotal.toDefaultValue(),
        nnPointDiscount = nnPointDiscount.toDefaultValue(),
        isInstallmentPaymentEnabled = isInstallmentPaymentEnabled.toDefaultValue(),
        merchandiseSubtotal = merchandiseSubtotal.toDefaultValue(),
        paymentType = paymentType.toDefaultValue(),
        platformDiscount = platformDiscount.toDefaultValue(),
        platformShippingDiscount = platformShippingDiscount.toDefaultValue(),
        shippingFee = shippingFee.toDefaultValue(),
        shopDiscount = shopDiscount.toDefaultValue(),
        shopShippingDiscount = shopShippingDiscount.toDefaultValue(),
        totalAmount = totalAmount.toDefaultValue()
    )

/**
 * A null shipments list falls back through toDefaultValue. This keeps the shipment and product
 * traversals in GetOrderDetailModel free of null checks.
 */
fun GetOrderDetailSellerResponse.mapToDomain(): GetOrderDetailSellerModel =
    GetOrderDetailSellerModel(
        quantity = quantity.toDefaultValue(),
        sellerId = sellerId.toDefaultValue(),
        sellerLogo = sellerLogo.toDefaultValue(),
        sellerName = sellerName.toDefaultValue(),
        shipments = shipments?.map { it.mapToDomain() }.toDefaultValue(),
        totalAmount = totalAmount.toDefaultValue()
    )

/**
 * Maps the order-level shipment info status. Unlike GetOrderDetailStatusResponse, it carries no
 * extendedDescription.
 */
fun GetOrderDetailShipmentInfoStatusResponse.mapToDomain(): GetOrderDetailShipmentInfoStatusModel =
    GetOrderDetailShipmentInfoStatusModel(
        description = description.toDefaultValue(),
        iconUrl = iconUrl.toDefaultValue(),
        title = title.toDefaultValue()
    )

/**
 * isSampleOrder and appliedCoupon here are per-shipment values. The mobile mapper uses the
 * shipment's appliedCoupon but the order's isSampleOrder.
 */
fun GetOrderDetailShipmentResponseV2.mapToDomain(): GetOrderDetailShipmentModelV2 =
    GetOrderDetailShipmentModelV2(
        id = id.toDefaultValue(),
        isSampleOrder = isSampleOrder.toDefaultValue(),
        payment = payment?.mapToDomain(),
        products = products?.map { it.mapToDomain() }.toDefaultValue(),
        shipmentCode = shipmentCode.toDefaultValue(),
        shipmentInfo = shipmentInfo?.mapToDomain(),
        appliedCoupon = appliedCoupon.toDefaultValue()
    )

/**
 * Each part is mapped only when present. The mobile mapper ignores the shippingAddress set here
 * and uses the order-level address instead.
 */
fun GetOrderDetailShipmentInfoResponse.mapToDomain(): GetOrderDetailShipmentInfoModel =
    GetOrderDetailShipmentInfoModel(
        shippingAddress = shippingAddress?.mapToDomain(),
        shippingDetail = shippingDetail?.mapToDomain(),
        status = status?.mapToDomain(),
        warehouseAddress = warehouseAddress?.mapToDomain()
    )

/**
 * Used both for the order-level shippingAddress and inside each shipment's info, with the same
 * defaults for missing fields.
 */
fun GetOrderDetailShippingAddressResponse.mapToDomain(): ShippingAddressModel =
    ShippingAddressModel(
        address = address.toDefaultValue(),
        fullName = fullName.toDefaultValue(),
        iconUrl = iconUrl.toDefaultValue(),
        phoneNo = phoneNo.toDefaultValue()
    )

/**
 * Missing text fields and the isViewDetail flag each fall back through toDefaultValue
 * independently.
 */
fun GetOrderDetailShippingDetailResponse.mapToDomain(): ShippingDetailModel =
    ShippingDetailModel(
        carrierName = carrierName.toDefaultValue(),
        description = description.toDefaultValue(),
        iconUrl = iconUrl.toDefaultValue(),
        shippingMethod = shippingMethod.toDefaultValue(),
        title = title.toDefaultValue(),
        isViewDetail = isViewDetail.toDefaultValue()
    )

/**
 * vat and branchCode are defaulted like the name and address line, so a mapped billing address
 * never holds nulls.
 */
fun GetOrderDetailBillingAddressResponse.mapToDomain(): BillingAddressModel =
    BillingAddressModel(
        addressLine1 = addressLine1.toDefaultValue(),
        branchCode = branchCode.toDefaultValue(),
        fullName = fullName.toDefaultValue(),
        vat = vat.toDefaultValue()
    )

/**
 * condition stays null when absent. The mobile mapper then still builds a condition object whose
 * three flags are null.
 */
fun GetOrderDetailProductResponse.mapToDomain(): GetOrderDetailProductModel =
    GetOrderDetailProductModel(
        collectionName = collectionName.toDefaultValue(),
        condition = condition?.mapToDomain(),
        discount = discount.toDefaultValue(),
        imageUrl = imageUrl.toDefaultValue(),
        price = price.toDefaultValue(),
        priceOriginal = priceOriginal.toDefaultValue(),
        productId = productId.toDefaultValue(),
        quantity = quantity.toDefaultValue(),
        title = title.toDefaultValue()
    )

/**
 * isSample is mapped here but not carried into OrderDetailProductConditionModel by the mobile
 * mapper.
 */
fun GetOrderDetailConditionResponse.mapToDomain(): GetOrderDetailConditionModel =
    GetOrderDetailConditionModel(
        isClearance = isClearance.toDefaultValue(),
        isCustomMade = isCustomMade.toDefaultValue(),
        isFreeInstallation = isFreeInstallation.toDefaultValue(),
        isSample = isSample.toDefaultValue()
    )

/**
 * Used for per-shipment status, and includes extendedDescription, which the mobile StatusModel
 * also exposes.
 */
fun GetOrderDetailStatusResponse.mapToDomain(): GetOrderDetailStatusModel =
    GetOrderDetailStatusModel(
        description = description.toDefaultValue(),
        iconUrl = iconUrl.toDefaultValue(),
        title = title.toDefaultValue(),
        extendedDescription = extendedDescription.toDefaultValue(),
    )

/**
 * Nullable result: a transaction whose payment type cannot be resolved to a channel is dropped
 * entirely rather than mapped with a default.
 */
fun GetOrderDetailPaymentTransactionResponse.mapToDomain(): GetOrderDetailPaymentTransactionModel? {
    // The early return happens before any other field is read. An unknown or missing paymentType
    // therefore yields null, even if every other field is filled.
    val type = PaymentMethodChannel.from(paymentType) ?: return null
    // bankCode and paymentDetail are passed through without defaults. bankCode also feeds
    // PaymentMethodCreditCard.from, so the card brand and the raw code always come from the same
    // value. badges fall back through toDefaultValue when missing.
    return GetOrderDetailPaymentTransactionModel(
        transactionId = transactionId.toDefaultValue(),
        paymentType = type,
        alias = alias.toDefaultValue(),
        currency = currency.toDefaultValue(),
        cardId = cardId.toDefaultValue(),
        cardType = cardType.toDefaultValue(),
        ippTerm = ippTerm.toDefaultValue(),
        paymentMethodCreditCard = PaymentMethodCreditCard.from(bankCode),
        paidAt = paidAt.toDefaultValue(),
        badges = badges?.map { it.mapToDomain() }.toDefaultValue(),
        bankCode = bankCode,
        paymentDetail = paymentDetail,
    )
}
