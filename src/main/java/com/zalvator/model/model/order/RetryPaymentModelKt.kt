/*
 * Converts retry-payment network responses into domain models and turns failures into
 * RetryPaymentErrorCase values. DataRetryPaymentResponse.mapToDomain reads each field through its
 * nullable data, so a missing data gives a model of all nulls, and it hands meta to the meta
 * mapper, which in turn calls the checkout summary and IPP mappers.
 */
@file:JvmName("RetryPaymentModelKt")

package com.zalvator.model.model.order

import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.data.data.remote.order.CheckoutSummaryResponse
import com.zalvator.data.data.remote.order.DataRetryPaymentResponse
import com.zalvator.data.data.remote.order.IPPInfoResponse
import com.zalvator.data.data.remote.order.RetryPaymentMetaResponse
import com.zalvator.model.model.payment.v2.PaymentMethodChannel

fun DataRetryPaymentResponse.mapToDomain(): RetryPaymentModel {
    return RetryPaymentModel(
        transactionId = data?.transactionId,
        paymentType = PaymentMethodChannel.from(data?.paymentType),
        status = data?.status,
        customerRefNo = data?.customerRefNo,
        cardId = data?.cardId,
        amount = data?.amount,
        currency = data?.currency,
        authorizeUrl = data?.authorizeUrl,
        scannableCode = data?.scannableCode,
        ippTerm = data?.ippTerm,
        expiresAt = data?.expiresAt,
        redirectUrl = data?.redirectUrl,
        meta = data?.meta?.mapToDomain()
    )
}

fun Throwable.toRetryPayErrorCase(): RetryPaymentErrorCase {
    return if (this is HttpErrorException) {
        // Matches the HTTP error code against each entry's key, and an unmatched code falls back
        // to ERROR. Entries are shared enum constants, so setting errorMessage and errorDetail
        // overwrites whatever an earlier call left on them.
        val errorCase = RetryPaymentErrorCase.entries.find { it.key == this.errorCode }
            ?: RetryPaymentErrorCase.ERROR

        errorCase.errorMessage = this.errorMessage
        errorCase.errorDetail = this.errorDetail
        errorCase

    } else {
        // Errors that are not HTTP errors only carry the exception's own message. errorDetail is
        // cleared here.
        RetryPaymentErrorCase.ERROR.also {
            it.errorMessage = message
            it.errorDetail = null
        }
    }
}

fun RetryPaymentMetaResponse.mapToDomain(): RetryPaymentMetaModel {
    return RetryPaymentMetaModel(
        checkoutSummary = this.checkoutSummary?.mapToDomain(),
        ippInfo = this.ippInfo?.mapToDomain()
    )
}

fun CheckoutSummaryResponse.mapToDomain(): CheckoutSummaryModel {
    return CheckoutSummaryModel(
        grandTotal = this.grandTotal,
        grandTotalDiscount = this.grandTotalDiscount,
        totalDiscount = this.totalDiscount,
        totalPrice = this.totalPrice,
        totalPriceAfterDiscount = this.totalPriceAfterDiscount,
        totalSellerShippingDiscount = this.totalSellerShippingDiscount,
        totalShippingFee = this.totalShippingFee,
        totalShippingFeeAfterDiscount = this.totalShippingFeeAfterDiscount
    )
}

fun IPPInfoResponse.mapToDomain(): IPPInfoModel {
    // Builds an IPPInfoModel with its default values; none of the response's fields are copied
    // into it.
    return IPPInfoModel()
}
