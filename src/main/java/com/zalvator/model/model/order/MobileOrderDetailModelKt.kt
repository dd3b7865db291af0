/*
 * Converts remote order-detail responses into domain models, and turns those domain models into
 * flat checkout and address models. The order mapper fans out into the shipment mapper, which
 * calls the smaller mappers for payment, billing address, products, shipment info, announcement
 * and delivery booking. Each nested call is made with ?., so an absent nested object stays null
 * instead of failing the whole mapping. Null entries inside lists are kept as null entries, not
 * dropped. The mappers share no state and can be called in any order. Only toCheckoutModel and the
 * two mapToAddressModel functions apply toDefaultValue; the response mappers copy values
 * unchanged.
 */
package com.zalvator.model.model.order

import com.zalvator.data.data.remote.order.Announcement
import com.zalvator.data.data.remote.order.BillingAddress
import com.zalvator.data.data.remote.order.DeliveryDateBooking
import com.zalvator.data.data.remote.order.GetMobileOrderDetailResponse
import com.zalvator.data.data.remote.order.GetOrderDetailShipmentResponse
import com.zalvator.data.data.remote.order.OrderDetailProduct
import com.zalvator.data.data.remote.order.OrderDetailProductCondition
import com.zalvator.data.data.remote.order.Payment
import com.zalvator.data.data.remote.order.ReturnMeta
import com.zalvator.data.data.remote.order.ShipmentInfo
import com.zalvator.data.data.remote.order.ShippingAddress
import com.zalvator.data.data.remote.order.ShippingDetail
import com.zalvator.data.data.remote.order.Status
import com.zalvator.data.data.remote.order.WarehouseAddress
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.CheckoutModel

/**
 * Extension function to map [ShippingAddressModel] to [AddressModel].
 * Fills only the address, name and phone fields, using toDefaultValue for String fields.
 *
 * @receiver ShippingAddressModel? The shipping address model. Can be null.
 * @return AddressModel The mapped AddressModel.
 */
fun ShippingAddressModel?.mapToAddressModel(): AddressModel {
    // A null receiver still produces an AddressModel, with each of the three fields set to
    // toDefaultValue of null.
    return AddressModel(
        addressLine1 = this?.address.toDefaultValue(),
        fullName = this?.fullName.toDefaultValue(),
        phoneNo = this?.phoneNo.toDefaultValue(),
        // Other fields are left null/default as ShippingAddressModel lacks them
    )
}

/**
 * Scalar fields are copied unchanged, so nulls stay null. The shipments list keeps its size and
 * order: a null entry at index 1 becomes a null at index 1 in the result.
 */
fun GetMobileOrderDetailResponse.mapToDomain(): MobileOrderDetailModel {
    return MobileOrderDetailModel(
        appliedCoupon = appliedCoupon,
        currencySymbol = currencySymbol,
        orderNo = orderNo,
        billingAddress = billingAddress?.mapToDomain(),
        paymentExpiryInHours = paymentExpiryInHours,
        installmentPaymentEnabled = installmentPaymentEnabled,
        shipments = shipments?.map { it?.mapToDomain() },
        payment = payment?.mapToDomain()
    )
}

/**
 * Flattens the order-level payment into checkout totals. When payment is null, each amount falls
 * back to toDefaultValue, except totalZalvaTorPointDiscount, which is passed through and stays null.
 * Both totalPrice and grandTotalPrice come from payment.totalAmount, so they always match.
 */
fun MobileOrderDetailModel.toCheckoutModel(): CheckoutModel{
    // Names are remapped here: platformDiscount becomes couponDiscount and
    // platformShippingDiscount becomes shippingDiscount. The shop-level discounts keep their
    // shop-named fields. currencySymbol and installmentPaymentEnabled are passed through without a
    // default.
    return CheckoutModel(
        appliedCoupon = appliedCoupon.toDefaultValue(),
        basePrice = payment?.merchandiseSubtotal.toDefaultValue(),
        shopDiscount = payment?.shopDiscount.toDefaultValue(),
        couponDiscount = payment?.platformDiscount.toDefaultValue(),
        totalPrice = payment?.totalAmount.toDefaultValue(),
        discountedSubtotal = payment?.discountedSubtotal.toDefaultValue(),
        baseShippingPrice = payment?.shippingFee.toDefaultValue(),
        shippingDiscount = payment?.platformShippingDiscount.toDefaultValue(),
        shopShippingDiscount = payment?.shopShippingDiscount.toDefaultValue(),
        currencySymbol = currencySymbol,
        isInstallmentPaymentEnabled = installmentPaymentEnabled,
        totalZalvaTorPointDiscount = payment?.nnPointDiscount,
        grandTotalPrice = payment?.totalAmount.toDefaultValue()
    )
}

/**
 * Extension function to map [BillingAddressModel] to [AddressModel].
 * Maps BillingAddressModel fields to AddressModel, filling only compatible fields.
 * Preserves null safety by using toDefaultValue for String fields.
 *
 * @receiver BillingAddressModel? The billing address model. Can be null.
 * @return AddressModel The mapped AddressModel.
 */
fun BillingAddressModel?.mapToAddressModel(): AddressModel {
    // A null receiver yields defaults for fullName, vat and addressLine1. branchCode from the
    // billing model is not carried over.
    return AddressModel(
        fullName = this?.fullName.toDefaultValue(),
        vat = this?.vat.toDefaultValue(),
        addressLine1 = this?.addressLine1.toDefaultValue(),
        // Other fields are left null/default as BillingAddressModel lacks them
    )
}

// Mappers for ShipmentResponse
fun GetOrderDetailShipmentResponse.mapToDomain(): MobileOrderDetailShipmentModel {
    // A shipment carries its own payment, billing address and coupon, separate from the
    // order-level ones mapped by the order mapper. Null product entries are kept in place, in the
    // same way as shipments.
    return MobileOrderDetailShipmentModel(
        appliedCoupon = appliedCoupon,
        billingAddress = billingAddress?.mapToDomain(),
        canRetryPay = canRetryPay,
        canConfirmShipmentReceive = canConfirmShipmentReceive,
        cancelMethod = cancelMethod,
        currencySymbol = currencySymbol,
        expectedDeliveryDate = expectedDeliveryDate,
        expectedMaxDeliveryDate = expectedMaxDeliveryDate,
        expectedMinDeliveryDate = expectedMinDeliveryDate,
        id = id,
        isSampleOrder = isSampleOrder,
        orderNo = orderNo,
        orderPlacedDate = orderPlacedDate,
        payment = payment?.mapToDomain(),
        paymentExpiryInHours = paymentExpiryInHours,
        products = products?.map { it?.mapToDomain() },
        sellerId = sellerId,
        sellerLogo = sellerLogo,
        sellerName = sellerName,
        shipmentCode = shipmentCode,
        shipmentInfo = shipmentInfo?.mapToDomain(),
        shipmentStatus = shipmentStatus,
        shouldShowCancel = shouldShowCancel,
        announcement = announcement?.mapToDomain(),
        deliveryDateBooking = deliveryDateBooking?.mapToDomain()

    )
}

// Mappers for nested objects
fun BillingAddress.mapToDomain(): BillingAddressModel {
    // This is a direct copy that includes branchCode, even though
    // BillingAddressModel?.mapToAddressModel later leaves it out.
    return BillingAddressModel(
        addressLine1 = addressLine1,
        branchCode = branchCode,
        fullName = fullName,
        vat = vat
    )
}

/**
 * The fully qualified name points to PaymentModel in this same package. nnPointDiscount is the
 * value that toCheckoutModel passes through as totalZalvaTorPointDiscount.
 */
fun Payment.mapToDomain(): com.zalvator.model.model.order.PaymentModel {
    return com.zalvator.model.model.order.PaymentModel(
        discountedShippingFee = discountedShippingFee,
        discountedSubtotal = discountedSubtotal,
        nnPointDiscount = nnPointDiscount,
        merchandiseSubtotal = merchandiseSubtotal,
        paymentType = paymentType,
        platformDiscount = platformDiscount,
        platformShippingDiscount = platformShippingDiscount,
        shippingFee = shippingFee,
        shopDiscount = shopDiscount,
        shopShippingDiscount = shopShippingDiscount,
        totalAmount = totalAmount,
        isInstallmentPaymentEnabled = isInstallmentPaymentEnabled
    )
}

/**
 * condition and returnMeta are mapped only when present. All other fields, including
 * isShowReturnButton, are copied as they are.
 */
fun OrderDetailProduct.mapToDomain(): OrderDetailProductModel {
    return OrderDetailProductModel(
        collectionName = collectionName,
        discount = discount,
        imageUrl = imageUrl,
        price = price,
        priceOriginal = priceOriginal,
        productId = productId,
        quantity = quantity,
        title = title,
        categoryId = categoryId,
        id = id,
        isUserReviewed = isUserReviewed,
        condition = condition?.mapToDomain(),
        isShowReturnButton = isShowReturnButton,
        returnMeta = returnMeta?.mapToDomain()

    )
}

/**
 * The four flags are copied without defaults, so a missing flag stays null in the model.
 */
fun OrderDetailProductCondition.mapToDomain(): OrderDetailProductConditionModel {
    return OrderDetailProductConditionModel(
        isClearance = isClearance,
        isCustomMade = isCustomMade,
        isFreeInstallation = isFreeInstallation,
        isSample = isSample
    )
}

/**
 * Each of the four parts is mapped on its own. One absent part becomes null without affecting the
 * others.
 */
fun ShipmentInfo.mapToDomain(): ShipmentInfoModel {
    return ShipmentInfoModel(
        shippingAddress = shippingAddress?.mapToDomain(),
        shippingDetail = shippingDetail?.mapToDomain(),
        status = status?.mapToDomain(),
        warehouseAddress = warehouseAddress?.mapToDomain()
    )
}

/**
 * This is a field-for-field copy, including the nullable isViewDetail flag.
 */
fun ShippingDetail.mapToDomain(): ShippingDetailModel {
    return ShippingDetailModel(
        carrierName = carrierName,
        description = description,
        iconUrl = iconUrl,
        shippingMethod = shippingMethod,
        title = title,
        isViewDetail = isViewDetail
    )
}

/**
 * The resulting model is the input to ShippingAddressModel?.mapToAddressModel, which keeps
 * address, fullName and phoneNo but not iconUrl.
 */
fun ShippingAddress.mapToDomain(): ShippingAddressModel {
    return ShippingAddressModel(
        address = address,
        fullName = fullName,
        iconUrl = iconUrl,
        phoneNo = phoneNo
    )
}

/**
 * Copies the title, both descriptions and the icon unchanged.
 */
fun Status.mapToDomain(): StatusModel {
    return StatusModel(
        description = description,
        extendedDescription = extendedDescription,
        iconUrl = iconUrl,
        title = title
    )
}

/**
 * Copies the warehouse identity and pickup contact fields unchanged, with no defaults.
 */
fun WarehouseAddress.mapToDomain(): WarehouseAddressModel {
    return WarehouseAddressModel(
        addressLine1 = addressLine1,
        contactPhone = contactPhone,
        iconUrl = iconUrl,
        pickupContactEmailAddress = pickupContactEmailAddress,
        pickupContactFirstName = pickupContactFirstName,
        pickupContactInstructions = pickupContactInstructions,
        pickupContactLastName = pickupContactLastName,
        pickupContactPhone = pickupContactPhone,
        warehouseId = warehouseId,
        warehouseName = warehouseName
    )
}

fun Announcement.mapToDomain(): AnnouncementModel {
    // The type string is compared exactly against each enum constant's name. It is case-sensitive:
    // a string that differs from a constant name only in letter case gives null. An unknown or
    // null string also gives null, where valueOf would throw.
    return AnnouncementModel(
        type = type?.let { t -> AnnouncementModel.AnnouncementType.values().firstOrNull { it.name == t } },
        iconUrl = iconUrl,
        message = message,
        customerServiceMessage = customerServiceMessage,
        customerServiceLink = customerServiceLink
    )
}

/**
 * Copies status and formURL unchanged.
 */
fun ReturnMeta.mapToDomain(): ReturnMetaModel{
    return ReturnMetaModel(
        status = status,
        formURL = formURL
    )
}

/**
 * Copies the booking URL, the isBooked flag and the preferred date unchanged, so nulls stay null.
 */
fun DeliveryDateBooking.mapToDomain(): DeliveryDateBookingModel{
    return DeliveryDateBookingModel(
        url = url,
        isBooked = isBooked,
        preferredArrivalDate = preferredArrivalDate
    )
}
