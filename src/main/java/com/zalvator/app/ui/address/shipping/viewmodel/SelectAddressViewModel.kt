/*
 * Defines an abstract contract for a view model that lists addresses and picks one. Commands go
 * through input, and the list state and the selection state come back as two StateFlows.
 */
package com.zalvator.app.ui.address.shipping.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.address.AddressModel
import kotlinx.coroutines.flow.StateFlow

abstract class SelectAddressViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {
    interface Input {
        fun eventShippingAddressSelected()
        fun eventAddNewShippingAddressStarted()
        fun handleBackPress()
        fun fetchAddress()
        fun showDialogConfirm(address: AddressModel)
        /**
         * The argument defaults to null, so this can be called without an address.
         */
        fun initSelectAddress(selectAddress: AddressModel? = null)
        fun updateDefaultAddress(address: AddressModel)
        fun updateManualDefaultAddress(address: AddressModel)
    }

    abstract val input: Input
    abstract val addressState: StateFlow<AddressListUiState>
    /**
     * Nullable, unlike addressState, so observers must handle null.
     */
    abstract val selectAddressState: StateFlow<SelectAddressUiState?>
}
