package com.zalvator.app.ui.loyalty.reward.bottomsheet.click

/**
 * Sealed, so a `when` over the redeem confirmation actions can be exhaustive with only Accept and
 * Cancel.
 */
sealed class RedeemConfirmationAction
