/*
 * Holds a top-level URL constant, and JvmName fixes the name of the Java class that holds it.
 */
@file:JvmName("PaymentVerificationViewModelKt")

package com.zalvator.app.ui.payment.compose.verification.viewmodel

const val CHECKOUT_PAYMENT_REDIRECT_URL = "https://shop.example//checkout-payment"
