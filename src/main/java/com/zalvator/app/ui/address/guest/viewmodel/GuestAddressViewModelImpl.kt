/*
 * Implements the guest-address contract by passing reads, inserts and clears to three use cases.
 * Inserts and clears are launched in viewModelScope and return before they finish, so a read taken
 * right after one of them may not see its result yet.
 */
package com.zalvator.app.ui.address.guest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.zalvator.domain.usecase.profile.ClearGuestAddressUseCase
import com.zalvator.domain.usecase.profile.GetGuestAddressUseCase
import com.zalvator.domain.usecase.profile.InsertGuestAddressUseCase
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.address.mapToRequest
import kotlinx.coroutines.launch

class GuestAddressViewModelImpl (
    private val getGuestAddressUseCase: GetGuestAddressUseCase,
    private val insertGuestAddressUseCase: InsertGuestAddressUseCase,
    private val clearGuestAddressUseCase: ClearGuestAddressUseCase
) : GuestAddressViewModel(), GuestAddressViewModel.Input {

    /**
     * Returns this instance, so input and the view model share the same state and lifetime.
     */
    override val input: Input
        get() = this

    // A new LiveData is built on every access
    override val guestAddress: LiveData<AddressModel?>
        get() = liveData {
            // Runs once the LiveData gains an active observer; a failed lookup emits nothing.
            getGuestAddressUseCase.execute(Unit)
                .onSuccess {
                    emit(it)
                }
        }

    override fun insertGuestAddress(address: AddressModel) {
        viewModelScope.launch {
            insertGuestAddressUseCase
                .execute(address.mapToRequest())
                .onSuccess {
                }
        }
    }

    override fun clearGuestAddress() {
        viewModelScope.launch {
            clearGuestAddressUseCase
                .execute(Unit)
                .onSuccess {
                }
        }
    }
}
