/*
 * Suspend function object, run with a coroutine scope, that makes a non-null address the selected
 * one.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.address.AddressModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SelectAddressLambda(
    private val impl: CheckoutViewModelImpl,
    private val address: AddressModel?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (address != null) {
            // Sets the shared selection flag, the address's own flag and the view model field; a
            // null address changes none of them.
            impl.isAddressSelected.update { true }
            address.isSelected = true
            impl.selectedAddress = address
        }
    }
}
