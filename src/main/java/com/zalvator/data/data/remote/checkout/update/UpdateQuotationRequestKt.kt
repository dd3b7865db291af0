/*
 * Holds a baht symbol constant and a mapping from a quotation update request to a coupon
 * validation request.
 */
@file:JvmName("UpdateQuotationRequestKt")

package com.zalvator.data.data.remote.checkout.update

import com.zalvator.data.data.remote.cart.coupon.ValidateCouponRequest

const val THB_SYMBOL = "฿"
/**
 * Only the quotation data and signature carry over; address, payment, coupons, invalid products
 * and sellers are dropped.
 */
fun UpdateQuotationRequest.mapToValidateCouponRequest(): ValidateCouponRequest {
    return ValidateCouponRequest(
        quotationData = quotationData,
        quotationSignature = quotationSignature
    )
}
