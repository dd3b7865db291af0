/*
 * Tests payment-order arguments for a particular transactionId and authorizeUrl combination.
 */
@file:JvmName("PaymentOrderArgsKt")

package com.zalvator.model.model.checkout

import com.zalvator.extension.toDefaultValue

/**
 * True needs a non-empty transactionId and an empty authorizeUrl; null parts pass through
 * toDefaultValue.
 */
fun PaymentOrderArgs?.isAutoRedirect() =
    this?.transactionId?.isNotEmpty().toDefaultValue() &&
            this?.authorizeUrl?.isEmpty().toDefaultValue()
