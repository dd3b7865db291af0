/*
 * Converts remote checkout responses into checkout domain models through mapToDomain extension
 * functions. The quotation mapper is the entry point: it unwraps the response's data, then calls
 * the coupon, point and price-summary mappers on the nested responses. The JvmName annotation
 * fixes the Java class name that holds these top-level functions.
 */
@file:JvmName("QuotationSummaryModelKt")

package com.zalvator.model.model.checkout

import com.zalvator.data.data.remote.checkout.CouponResponse
import com.zalvator.data.data.remote.checkout.ZalvaTorPointResponse
import com.zalvator.data.data.remote.checkout.PriceSummaryResponse
import com.zalvator.data.data.remote.checkout.QuotationSummaryResponse
import com.zalvator.extension.toDefaultValue

/**
 * Copies each coupon field unchanged, so the quotation mapper's status filter sees the raw status
 * value.
 */
fun CouponResponse.mapToDomain(): CheckOutCouponModel {
    return CheckOutCouponModel(
        promotionId = promotionId,
        couponCode = couponCode,
        limitApplies = limitApplies,
        message = message,
        status = status,
        type = type,
    )
}

/**
 * Only the club-membership flag goes through toDefaultValue; every other field passes through as
 * is.
 */
fun ZalvaTorPointResponse.mapToDomain(): ZalvaTorPointModel {
    return ZalvaTorPointModel(
        availablePoint = availablePoint,
        pointValue = pointValue,
        isZalvaTorClubMember = isZalvaTorClubMember.toDefaultValue(),
        pointBalance = pointBalance,
        registrationStatus = registrationStatus,
    )
}

/**
 * A null data yields a model whose signature, data, points and summary are all null. For example,
 * coupons with statuses "valid", "Invalid" and null leave one coupon, because null?.uppercase() is
 * null and never equals "VALID".
 */
fun QuotationSummaryResponse.mapToDomain(): QuotationSummaryModel {
    return QuotationSummaryModel(
        quotationSignature = data?.quotationSignature,
        quotationData = data?.quotationData,
        // Only coupons whose status is VALID (case-insensitive) are kept
        coupons = data?.coupons?.map { it.mapToDomain() }?.filter { it.status?.uppercase() == "VALID" }
            .toDefaultValue(),
        zalvaTorPointModel = data?.zalvaTorDiscountPointData?.mapToDomain(),
        priceSummary = data?.priceSummary?.mapToDomain(),
    )
}

/**
 * Fields are copied one to one, and no total is recomputed from its parts; only grandTotal and
 * grandTotalDiscount pass through toDefaultValue.
 */
fun PriceSummaryResponse.mapToDomain(): PriceSummaryModel {
    return PriceSummaryModel(
        currency = currency,
        totalPrice = totalPrice,
        totalShopCouponDiscount = totalShopCouponDiscount,
        totalPlatformDiscount = totalPlatformDiscount,
        totalPartnerCouponDiscount = totalPartnerCouponDiscount,
        totalPriceAfterDiscount = totalPriceAfterDiscount,
        totalVoucherDiscount = totalVoucherDiscount,
        totalDiscount = totalDiscount,
        totalZalvatorPointDiscount = totalZalvatorPointDiscount,
        totalShippingFee = totalShippingFee,
        totalSellerShippingDiscount = totalSellerShippingDiscount,
        totalPlatformShippingDiscount = totalPlatformShippingDiscount,
        totalShippingFeeAfterDiscount = totalShippingFeeAfterDiscount,
        grandTotal = grandTotal.toDefaultValue(),
        grandTotalDiscount = grandTotalDiscount.toDefaultValue(),
    )
}

/**
 * As a const val, this value is inlined as 10.0 at each compile-time use.
 */
const val MINIMUM_REDEEM_POINT = 10.0
