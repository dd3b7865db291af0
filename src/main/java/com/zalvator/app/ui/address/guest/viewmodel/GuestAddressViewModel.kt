/*
 * Declares the guest-address view model contract: a nullable address stream plus insert and clear
 * commands, all reached through input.
 */
package com.zalvator.app.ui.address.guest.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.address.AddressModel

abstract class GuestAddressViewModel : BaseViewModel() {
    abstract val input: Input

    interface Input {
        val guestAddress: LiveData<AddressModel?>

        fun insertGuestAddress(address: AddressModel)

        fun clearGuestAddress()
    }

}
