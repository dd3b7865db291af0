package com.zalvator.app.point.callbacks

import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel
import com.zalvator.model.model.checkout.ZalvaTorPointModel

/**
 * Point-redeem switch of the checkout: toggles the points discount with the new switch value.
 * The checkout passes kind 1, its only use.
 */
class RedeemPointCallback(
    private val kind: Int,
    private val viewModel: CheckoutViewModel,
    private val pointModel: ZalvaTorPointModel,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        viewModel.input.toggleZalvaTorPoint(pointModel, isChecked)
    }
}
