/*
 * Exposes these helpers to Java as static methods of HttpErrorExceptionKt. One tests for the
 * cart-limit error, and two copy response models field by field.
 */
@file:JvmName("HttpErrorExceptionKt")

package com.zalvator.common.core.model.exception

import com.zalvator.data.data.remote.checkout.AnalyticsResponse
import com.zalvator.common.core.model.common.ErrorDetailV2Response

fun Throwable.isErrorCartMaximumLimit(): Boolean {
    // Returns false for any other throwable or a null errorCode. The match is exact and
    // case-sensitive.
    return this is HttpErrorException && errorCode == "CART_REACH_MAXIMUM_LIMIT"
}

fun AnalyticsResponse.mapToDomain() =
    Analytics(
        serviceCode = serviceCode,
        serviceDescription = serviceDescription,
        serviceIsSuccess = serviceIsSuccess,
    )

fun ErrorDetailV2Response.mapToDomain() =
    ErrorDetail(
        code = code,
        message = message,
        description = description,
    )
