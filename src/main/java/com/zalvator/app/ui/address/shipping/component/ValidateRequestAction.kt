/*
 * Re-runs request validation on the view model's input, calling resetValidateRequest before
 * validateRequest on every invocation.
 */
package com.zalvator.app.ui.address.shipping.component

import com.zalvator.app.ui.address.shipping.viewmodel.AddEditDeleteAddressViewModel

class ValidateRequestAction(private val model: AddEditDeleteAddressViewModel) : () -> Unit {
    override fun invoke() {
        model.input.resetValidateRequest()
        model.input.validateRequest()
    }
}
