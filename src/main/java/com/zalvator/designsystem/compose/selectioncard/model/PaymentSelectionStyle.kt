/*
 * Pairs a payment card's selection type with a full-width flag, which is off by default.
 */
package com.zalvator.designsystem.compose.selectioncard.model

data class PaymentSelectionStyle(
    val type: SelectionCardType,
    val isFullWidth: Boolean = false,
)
