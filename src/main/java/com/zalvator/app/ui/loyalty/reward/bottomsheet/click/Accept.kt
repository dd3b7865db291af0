/*
 * Stateless RedeemConfirmationAction case; as a plain class, match it with is, not ==.
 */
package com.zalvator.app.ui.loyalty.reward.bottomsheet.click

class Accept : RedeemConfirmationAction()
