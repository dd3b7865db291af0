/*
 * Defines an abstract contract for a view model that drives an address form. Callers send commands
 * through input and observe results through read-only StateFlows and one LiveData. Concrete
 * subclasses supply every member, and the analytics use case is passed straight to BaseViewModel.
 */
package com.zalvator.app.ui.address.shipping.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.profile.AddressRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.address.PostalCodeModel
import kotlinx.coroutines.flow.StateFlow

abstract class AddEditDeleteAddressViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {
    /**
     * All members are commands that return nothing, so any outcome must surface through the
     * observable members below.
     */
    interface Input {
        fun updateRequest(request: AddressRequest)
        fun setSelectedPostalCode(postalCodeName: String)
        /**
         * Every parameter defaults to null, so callers can pass only the fields they have, by
         * name.
         */
        fun getPostalCodeDetail(
            province: String? = null,
            districtCode: String? = null,
            districtName: String? = null,
            subDistrictCode: String? = null,
            subDistrictName: String? = null,
            zipCode: String? = null
        )
        fun validateRequest()
        fun handleCreateNewAddress()
        fun handleUpdateAddress()
        fun handleDeleteAddress()
        fun eventAddNewShippingAddressCompleted()
        fun resetAddressAndPostalCode()
        fun resetValidateRequest()
        fun fetchAddress()
    }

    abstract val input: Input
    /**
     * Nullable, so observers must handle a missing request.
     */
    abstract val addressRequest: StateFlow<AddressRequest?>
    abstract val address: LiveData<AddressModel?>
    abstract val selectedAddress: StateFlow<AddressRequest?>
    abstract val postalCodes: StateFlow<List<PostalCodeModel>>
    abstract val selectedPostalCode: StateFlow<String?>
    /**
     * Non-null, unlike the request flows, so observers always have a current state to render.
     */
    abstract val addAddressState: StateFlow<AddAddressUiState>
}
