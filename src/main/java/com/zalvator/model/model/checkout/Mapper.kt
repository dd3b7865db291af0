/*
 * Turns checkout network responses into domain models through pure extension functions with no
 * shared state. The GetCheckoutResponse mapper is the entry point. It copies totals, derives a
 * discounted subtotal and a remaining shipping charge, and hands nested parts to other mappers.
 * Not-shippable items go through the item mapper with stock fixed at 0, and the delivery address
 * and order meta go to their own mappers. The CheckoutResponse mapper handles the result of
 * placing an order, including its optional installment promotion, and the warehouse mapper builds
 * a seller store from a warehouse address.
 */
package com.zalvator.model.model.checkout

import com.zalvator.data.data.remote.cart.CartResponse
import com.zalvator.data.data.remote.checkout.CheckoutResponse
import com.zalvator.data.data.remote.checkout.GetCheckoutResponse
import com.zalvator.data.data.remote.checkout.WareHouseResponse
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.address.mapToDomain
import com.zalvator.model.model.cart.MyCartModel
import com.zalvator.model.model.cart.mapToDomain
import com.zalvator.model.model.product.shipping.SellerStoreModel

/**
 * discountedSubtotal is items price minus shop and coupon discounts, each null read as its default; e.g.
 * 1000 - 100 - 50 = 850.
 */
fun GetCheckoutResponse.mapToDomain(): CheckoutModel {
    // totalShippingDiscount is the shipping cost left after the shipping discount, floored at
    // zero: cost 50 with discount 20 gives 30, and with discount 80 gives 0. Null shipment or
    // not-shippable lists stay null rather than becoming empty, and each shipment is mapped with a
    // null notShippable argument.
    return CheckoutModel(
        basePrice = totalItemsPrice,
        shopDiscount = shopDiscount,
        couponDiscount = totalCouponDiscount,
        totalPrice = totalPrice,
        discountedSubtotal = (totalItemsPrice.toDefaultValue() - shopDiscount.toDefaultValue() - totalCouponDiscount.toDefaultValue()),
        baseShippingPrice = totalShippingCost,
        shippingDiscount = totalShippingCostDiscount.toDefaultValue(),
        totalShippingDiscount = maxOf(
            (totalShippingCost.toDefaultValue() - totalShippingCostDiscount.toDefaultValue()),
            0.0
        ),
        currencySymbol = currencySymbol,
        shipments = shipments?.map { it.mapToDomain(notShippable = null) },
        notShippable = notShippable?.map { it.mapToDomain(0) },
        orderSignature = orderSignature,
        deliveryInfo = deliveryInfo?.address?.mapToDomain(),
        orderMeta = orderMeta?.mapToDomain(),
        totalZalvaTorPointDiscount = totalZalvaTorPointDiscount,
        totalZalvaTorPointUsage = totalZalvaTorPointUsage,
        grandTotalPrice = grandTotalPrice
    )
}

/**
 * Only the store address is filled; the warehouse id becomes its identifier.
 */
fun WareHouseResponse.mapToSeller() = SellerStoreModel(
    storeAddress = AddressModel(
        addressIdfier = warehouseId.toDefaultValue(),
        address = address,
        addressLine1 = addressLine1,
        provinceName = provinceName,
        districtName = districtName,
        subDistrictName = subDistrictName,
        postalCode = postalCode
    )
)

/**
 * Both totals are copied as they are: totalPriceOriginal before and totalPrice after the
 * discount, matching the shipment mapper above.
 */
fun GetCheckoutResponse.ShipmentItemsResponse.mapToDomain(stock: Int): ItemModel {
    // stock comes from the caller, not the response. Each condition flag falls back to false when
    // the condition or the flag is null, while isFreeInstallation is read from the item itself.
    // Null promotion, warranty and applied-promotion fields stay null.
    return ItemModel(
        productId = productId,
        title = title,
        imageUrl = imageUrl,
        condition = MyCartModel.Condition(
            isClearance = condition?.isClearance ?: false,
            isCustomMade = condition?.isCustomMade ?: false,
            isSample = condition?.isSample ?: false,
            isFreeInstallation = isFreeInstallation
        ),
        price = price,
        discount = discount,
        priceOriginal = priceOriginal,
        quantity = quantity,
        minQuantity = minQuantity,
        stock = stock,
        totalDiscount = totalDiscount,
        totalPriceOriginal = totalPriceOriginal,
        totalPrice = totalPrice,
        variants = variants,
        installmentPromotions = installmentPromotions?.map { it.mapToDomain() },
        shippingPromotion = shippingPromotion?.mapToDomain(),
        warranty = warranty?.mapToDomain(),
        productionLeadTime = productionLeadTime,
        appliedPromotions = appliedPromotions?.map { it.mapToDomain() },
        error = error,
    )
}

/**
 * The unit is matched by its type string; a type matching no WarrantyType, or a null unit or
 * type, gives a null unit.
 */
fun GetCheckoutResponse.WarrantyResponse.mapToDomain(): Warranty {
    // duration is copied even when the unit ends up null.
    return Warranty(
        duration = duration,
        unit = unit?.type?.let { t -> Warranty.WarrantyType.values().firstOrNull { it.type == t } }
    )
}

/**
 * Each field is copied; a null installment promotion stays null.
 */
fun CheckoutResponse.mapToDomain(): SuccessCheckoutModel {
    return SuccessCheckoutModel(
        installmentPromotion = installmentPromotion?.mapToDomain(),
        orderNo = orderNo,
        status = status,
        installmentPaymentEnabled = installmentPaymentEnabled,
        errorCode = errorCode
    )
}

/**
 * Arguments are passed by position, so they must stay in the model constructor's parameter order.
 */
fun CheckoutResponse.InstallmentPromotionResponse.mapToDomain(): SuccessCheckoutModel.InstallmentPromotionModel {
    return SuccessCheckoutModel.InstallmentPromotionModel(
        promotionId, title, minimumOrderValue
    )
}

fun GetCheckoutResponse.OrderMetaResponse.mapToDomain(): OrderMetaModel {
    return OrderMetaModel(
        loyalty = loyalty?.run {
            // return@run null leaves the run block, so a null isMembership drops the whole loyalty
            // detail and discards any totalAvailablePoint; a null loyalty also gives null.
            OrderMetaLoyaltyDetailModel(
                totalAvailablePoint = totalAvailablePoint,
                isMembership = isMembership ?: return@run null
            )
        }
    )
}
