package com.zalvator.app.promotion.callbacks

import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel

/**
 * Click on the checkout discount row: reports DiscountAndOfferClick so the screen opens the
 * discounts and offers page. The checkout passes kind 1, its only use.
 */
class AppliedPromotionEnvelopCallback(
    private val kind: Int,
    private val viewModel: CheckoutViewModel,
    private val onAction: (CheckoutActions) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(CheckoutActions.DiscountAndOfferClick)
    }
}
