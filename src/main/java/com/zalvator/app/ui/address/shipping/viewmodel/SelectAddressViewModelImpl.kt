/*
 * Drives an address-picker screen by tracking the address it opened with and the one currently
 * chosen. The saved address list goes out through one state flow and screen outcomes through
 * another, and default-address changes are written back through the profile use cases.
 * initSelectAddress must run first, because it records the opening address that handleBackPress
 * and showDialogConfirm compare against, and it starts the list subscription. A picked address
 * goes to showDialogConfirm, then to updateDefaultAddress or updateManualDefaultAddress, which
 * emit a Success outcome with the address once the use case succeeds.
 */
package com.zalvator.app.ui.address.shipping.viewmodel

import com.zalvator.app.ui.address.shipping.model.AddNewAddressModel
import com.zalvator.app.ui.base.handleError
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.domain.usecase.profile.InsertManualAddressUseCase
import com.zalvator.domain.usecase.profile.SubscribeProfileAddressesUseCase
import com.zalvator.domain.usecase.profile.UpdateProfileAddressUseCase
import com.zalvator.extension.addPhoneNumberCountryCode
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.address.mapToRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectAddressViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getProfileAddressesUseCase: GetProfileAddressesUseCase,
    private val subscribeProfileAddressesUseCase: SubscribeProfileAddressesUseCase,
    private val updateProfileAddressUseCase: UpdateProfileAddressUseCase,
    private val insertManualAddressUseCase: InsertManualAddressUseCase
) :
    SelectAddressViewModel(postTrackAnalyticsUseCase),
    SelectAddressViewModel.Input {

    /**
     * Holds the address passed to initSelectAddress unchanged, while selectedAddress may be
     * replaced by the list's default address.
     */
    private var initialAddress: AddressModel? = null
    private var selectedAddress: AddressModel? = null
    private val addressListState = MutableStateFlow<AddressListUiState>(AddressListUiState.Loading)
    /**
     * Null means no outcome yet, and the screen reads it through selectAddressState.
     */
    val selectAddressStateFlow = MutableStateFlow<SelectAddressUiState?>(null)
    override val input: SelectAddressViewModel.Input
        get() = this

    override fun eventAddNewShippingAddressStarted() =
        sendEvent("Add New Shipping Address Started", emptyList())

    override fun eventShippingAddressSelected() =
        sendEvent("Shipping Address Selected", emptyList())

    override fun fetchAddress() {
        scope.launch {
            getProfileAddressesUseCase.execute(Unit)
                .onSuccess { }
        }
    }

    override val addressState: StateFlow<AddressListUiState>
        get() = addressListState

    override val selectAddressState: StateFlow<SelectAddressUiState?>
        get() = selectAddressStateFlow

    override fun handleBackPress() {
        var flow = selectAddressStateFlow
        val address = selectedAddress
        // Comparison uses equals, so opening with A and selecting B gives Success(B), while
        // selecting nothing or an address equal to A gives BackPress.
        if (address != null && address != initialAddress) {
            flow.update {
                return@update SelectAddressUiState.Success(
                    address = address
                )
            }
        } else {
            flow.update {
                return@update SelectAddressUiState.BackPress
            }
        }
    }

    override fun initSelectAddress(address: AddressModel?) {
        scope.launch {
            initialAddress = address
            selectedAddress = address
            subscribeProfileAddressesUseCase.execute(Unit)
                .onSuccess { list ->
                    if (list != null && !list.contains(selectedAddress) && list.isNotEmpty()) {
                        // Falls back to the list's default address, or to null when none is
                        // flagged default.
                        selectedAddress = list.firstOrNull { it?.defaultAddress == true }
                    }
                    addressListState.update {
                        // The add-new entry is always appended last, so a null list still yields a
                        // one-item Success.
                        return@update AddressListUiState.Success(
                            handleList(list?.filterNotNull()) + listOf(
                                AddNewAddressModel
                            )
                        )
                    }
                }
        }
    }

    override fun showDialogConfirm(address: AddressModel) {
        scope.launch {
            // Re-picking the address the screen opened with shows no dialog, and the match is by
            // objectId rather than by full equality.
            if (address.objectId != initialAddress?.objectId) {
                selectAddressStateFlow.update {
                    return@update SelectAddressUiState.ShowConfirmDefaultAddressDialog(
                        address
                    )
                }
            }
        }
    }

    override fun updateDefaultAddress(address: AddressModel) {
        scope.launch {
            // Spaces are stripped before the country code is applied, so "555 123" becomes
            // "555123" first.
            val addressRequest = address.copy(selected = true).mapToRequest()
                .copy(phoneNo = address.phoneNo?.replace(" ", "")?.addPhoneNumberCountryCode())
            updateProfileAddressUseCase.execute(addressRequest)
                .onStart { setShowLoading() }
                .catch {
                    // Loading is hidden here because the onCompletion below belongs only to the
                    // inner refetch, which never runs if the update fails.
                    error.postValue(it.handleError())
                    setHideLoading()
                }.collect {
                    // Each update result triggers a full address refetch, and Success is emitted
                    // only after that refetch produces a value.
                    getProfileAddressesUseCase.execute(Unit)
                        .onCompletion { setHideLoading() }
                        .catch { error.postValue(it.handleError()) }
                        .collect {
                            // Note Update default address completed!
                            selectAddressStateFlow.update {
                                SelectAddressUiState.Success(
                                    address = address.copy(
                                        selected = true
                                    )
                                )
                            }
                        }
                }
        }
    }

    override fun updateManualDefaultAddress(address: AddressModel) {
        scope.launch {
            insertManualAddressUseCase.execute(address)
                .onSuccess {
                    selectAddressStateFlow.update {
                        return@update SelectAddressUiState.Success(
                            address = address
                        )
                    }
                }
        }
    }

    private fun handleList(list: List<AddressModel>?): List<AddressModel> {
        list ?: return emptyList()
        // The guest address is never shown in the list
        return list.filterNot { it.objectId == "guestAddressId" }.map { addressModel ->
            addressModel.selected = selectedAddress?.objectId != null &&
                selectedAddress?.objectId == addressModel.objectId
            addressModel
        }
    }
}
