/*
 * Provides the payment card presets through a static composition local. Adds chainable getters
 * that each return a copy of the receiver with one field changed.
 */
@file:JvmName("PaymentSelectionStyleKt")

package com.zalvator.designsystem.compose.selectioncard.model

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalPaymentSelectionCard: ProvidableCompositionLocal<PaymentSelectionCard> =
    staticCompositionLocalOf { PaymentSelectionCard }

/**
 * Takes only the type from the preset, so a full-width flag already set on the receiver is kept.
 */
val PaymentSelectionStyle.Default: PaymentSelectionStyle
    get() = let { it.copy(type = PaymentSelectionCard.default.type) }

val PaymentSelectionStyle.Radio: PaymentSelectionStyle
    get() = let { it.copy(type = PaymentSelectionCard.radio.type) }

val PaymentSelectionStyle.fullWidth: PaymentSelectionStyle
    get() = let { it.copy(isFullWidth = true) }
