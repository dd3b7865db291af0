/*
 * Converts create-order network responses into domain models; the top-level mapping delegates to
 * the data and analytics mappings.
 */
package com.zalvator.model.model.checkout

import com.zalvator.data.data.remote.checkout.AnalyticsResponse
import com.zalvator.data.data.remote.checkout.CreateOrderDataResponse
import com.zalvator.data.data.remote.checkout.CreateOrderResponse
import com.zalvator.model.model.payment.v2.PaymentMethodChannel

/**
 * A null data or analytics section stays null instead of being mapped.
 */
fun CreateOrderResponse.mapToDomain() = CreateOrderModel(data?.mapToDomain(), analytics?.mapToDomain())

fun CreateOrderDataResponse.mapToDomain() = DataModel(authorizeUrl = authorizeUrl,
    expireAt = expireAt,
    msg = msg,
    orderNo = orderNo,
    orderStatus = orderStatus,
    paymentType = PaymentMethodChannel.from(paymentType),
    scannableCode = scannableCode,
    transactionId = transactionId)

/**
 * Arguments are positional, so their order must match Analytics' constructor.
 */
fun AnalyticsResponse.mapToDomain() = Analytics(serviceCode, serviceDescription, serviceIsSuccess)
