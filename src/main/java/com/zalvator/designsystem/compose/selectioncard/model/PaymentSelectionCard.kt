/*
 * Holds the two preset payment card styles, default and radio, neither of them full width.
 */
package com.zalvator.designsystem.compose.selectioncard.model

/**
 * Blueprint Payment Selection Card
 */
object PaymentSelectionCard {
    val default = PaymentSelectionStyle(type = SelectionCardType.DEFAULT)
    val radio = PaymentSelectionStyle(type = SelectionCardType.RADIO)
}
