/*
 * Exposes a shipping address to the UI, choosing between a guest address and a profile default
 * address by guest mode status. fetchAddress loads the guest mode flag and the guest address, and
 * fetchDefaultAddress loads the default address with a fallback to the first saved profile
 * address. Each result is posted into its own LiveData, and a MediatorLiveData combines them so
 * shippingAddress stays correct whatever order the loads finish in.
 */
package com.zalvator.app.ui.shippingaddress.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.domain.usecase.auth.GetGuestModeStatusUseCase
import com.zalvator.domain.usecase.profile.GetGuestAddressUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.domain.usecase.profile.GetProfileDefaultAddressesUseCase
import com.zalvator.model.model.address.AddressModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ShippingAddressViewModelImpl(
    private val getGuestModeStatusUseCase: GetGuestModeStatusUseCase,
    private val getGuestAddressUseCase: GetGuestAddressUseCase,
    private val getProfileDefaultAddressesUseCase: GetProfileDefaultAddressesUseCase,
    private val getProfileAddressesUseCase: GetProfileAddressesUseCase,
) : ShippingAddressViewModel(), ShippingAddressViewModel.Input {
    override val defaultAddress = MutableLiveData<AddressModel?>()
    private val guestAddress = MutableLiveData<AddressModel?>()
    private val guestModeStatus = MutableLiveData<Boolean>()

    // Shows the guest address in guest mode, otherwise the default address
    override val shippingAddress: LiveData<AddressModel?> = MediatorLiveData<AddressModel?>().apply {
        // When the mode changes, the current value of the matching holder is re-read, so switching
        // to guest shows an already loaded guest address without a new fetch.
        addSource(guestModeStatus) { isGuest ->
            value = if (isGuest == true) guestAddress.value else defaultAddress.value
        }
        // A null status, before the guest mode flag has loaded, counts as non-guest, so default
        // address updates pass through until the flag says otherwise.
        addSource(defaultAddress) {
            if (guestModeStatus.value != true) value = it
        }
        addSource(guestAddress) {
            if (guestModeStatus.value == true) value = it
        }
    }

    override fun fetchAddress() {
        // The two requests run in separate coroutines, so either may finish first; only successes
        // are posted, so a failure leaves the previous value in place.
        viewModelScope.launch {
            getGuestModeStatusUseCase
                .execute(Unit)
                .onSuccess {
                    guestModeStatus.postValue(it)
                }
        }
        viewModelScope.launch {
            getGuestAddressUseCase
                .execute(Unit)
                .onSuccess {
                    guestAddress.postValue(it)
                }
        }
    }

    // Falls back to the first profile address when no default address is set or the request fails
    override fun fetchDefaultAddress() {
        viewModelScope.launch {
            getProfileDefaultAddressesUseCase
                .execute(Unit)
                .flowOn(internalCoroutineContext)
                .onStart { setShowLoading() }
                .onCompletion { setHideLoading() }
                .catch {
                    // Runs when the default address flow throws; the first profile address is
                    // posted and also emitted, so it reaches collect below as well.
                    getProfileAddressesUseCase
                        .execute(Unit)
                        .onSuccess {
                            defaultAddress.postValue(it?.firstOrNull())
                            emit(it?.firstOrNull())
                        }
                }
                .collect {
                    // A null default address triggers the same first-profile-address lookup as the
                    // failure path.
                    if (it != null) {
                        defaultAddress.postValue(it)
                    } else {
                        getProfileAddressesUseCase
                            .execute(Unit)
                            .onSuccess { addresses ->
                                defaultAddress.postValue(addresses?.firstOrNull())
                            }
                    }
                }
        }
    }

    /**
     * The class implements Input itself, so it returns this instance.
     */
    override val input: ShippingAddressViewModel.Input
        get() = this
}
