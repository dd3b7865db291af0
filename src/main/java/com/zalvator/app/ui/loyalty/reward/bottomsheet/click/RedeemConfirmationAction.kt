package com.zalvator.app.ui.loyalty.reward.bottomsheet.click

/**
 * What the user chose in the redeem confirmation sheet.
 */
sealed class RedeemConfirmationAction {
    object CONFIRM : RedeemConfirmationAction()
}
