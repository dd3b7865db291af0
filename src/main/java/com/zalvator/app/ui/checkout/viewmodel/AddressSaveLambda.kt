/*
 * Suspend function object, run with a coroutine scope, that records a non-null address as the view
 * model's saved address.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.address.AddressModel
import kotlinx.coroutines.CoroutineScope

class AddressSaveLambda(
    private val impl: CheckoutViewModelImpl,
    private val address: AddressModel?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null address leaves the earlier saved address untouched.
        if (address != null) {
            impl.savedAddress = address
        }
    }
}
