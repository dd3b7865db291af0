/*
 * Holds the editable address form behind create, update and delete of a profile address, and
 * exposes it as state flows. Form edits go through updateRequest, which replaces the whole request
 * and puts addAddressState back to Loading. validateRequest then turns the current request into a
 * validation success or error. The create, update and delete handlers run their use case and
 * report Loading, an error message or a success in addAddressState. getPostalCodeDetail drives the
 * location picker: it clears the old zip code and postal list, looks up postal codes and writes
 * the chosen one back into the request.
 */
package com.zalvator.app.ui.address.shipping.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.data.data.remote.address.GetPostalCodeRequest
import com.zalvator.data.data.remote.profile.AddressRequest
import com.zalvator.domain.usecase.address.GetPostalCodeUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.profile.AddProfileAddressUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.domain.usecase.profile.RemoveProfileAddressUseCase
import com.zalvator.domain.usecase.profile.UpdateProfileAddressUseCase
import com.zalvator.extension.addPhoneNumberCountryCode
import com.zalvator.extension.isValidPhone
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.address.PostalCodeModel
import com.zalvator.model.model.address.getDefaultAddress
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddEditDeleteAddressViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getProfileAddressesUseCase: GetProfileAddressesUseCase,
    private val addProfileAddressUseCase: AddProfileAddressUseCase,
    private val updateProfileAddressUseCase: UpdateProfileAddressUseCase,
    private val removeProfileAddressUseCase: RemoveProfileAddressUseCase,
    private val getPostalCodeUseCase: GetPostalCodeUseCase
) : AddEditDeleteAddressViewModel(postTrackAnalyticsUseCase),
    AddEditDeleteAddressViewModel.Input {

    private val addressEvent: SingleLiveEvent<AddressModel> = SingleLiveEvent()
    /**
     * Starts at Loading, and Loading is also the neutral state that edits, resets and each
     * handler's onStart return to before a new result arrives.
     */
    override val addAddressState: MutableStateFlow<AddAddressUiState> =
        MutableStateFlow(AddAddressUiState.Loading)
    /**
     * Kept private so writes go only through updateRequest. addressRequest is a read-only view of
     * the same flow, so handlers reading addressRequest.value see the latest edit.
     */
    private val addressRequestState = MutableStateFlow(AddressRequest())
    override val addressRequest: StateFlow<AddressRequest> = addressRequestState
    override val postalCodes = MutableStateFlow(emptyList<PostalCodeModel>())
    /**
     * Holds only the city, district and sub-district names picked in getPostalCodeDetail.
     * resetAddressAndPostalCode clears it.
     */
    override val selectedAddress = MutableStateFlow<AddressRequest?>(null)
    override val selectedPostalCode = MutableStateFlow<String?>(null)

    /**
     * The state changes only when the call succeeds with a non-null list that yields a default
     * address. A failure or a missing default leaves addAddressState as it was.
     */
    override fun fetchAddress() {
        viewModelScope.launch {
            getProfileAddressesUseCase.execute(Unit)
                .onSuccess { list ->
                    list?.getDefaultAddress()?.let { address ->
                        addAddressState.update {
                            AddAddressUiState.CreateAddressForCheckoutV2Success(address)
                        }
                    }
                }
        }
    }

    override fun eventAddNewShippingAddressCompleted() {
        sendEvent("Add New Shipping Address Completed", emptyList())
    }

    override fun getPostalCodeDetail(
        province: String?,
        districtCode: String?,
        districtName: String?,
        subDistrictCode: String?,
        subDistrictName: String?,
        zipCode: String?
    ) {
        viewModelScope.launch {
            selectedAddress.update {
                AddressRequest(
                    city = province,
                    districtName = districtName,
                    subDistrictName = subDistrictName
                )
            }

            // Clears the old zip code before the lookup, so a failed lookup does not leave a zip
            // code from the previous area. updateRequest makes this write in its own coroutine on
            // scope.
            updateRequest(addressRequestState.value.copy(zipCode = null))
            selectedPostalCode.update { null }
            postalCodes.update { emptyList() }

            // Missing names are passed as toDefaultValue results, not null. The lookup is by names
            // only; the codes are used only when writing the request.
            val request = GetPostalCodeRequest(
                province.toDefaultValue(),
                districtName.toDefaultValue(),
                subDistrictName.toDefaultValue()
            )

            getPostalCodeUseCase.execute(request)
                .onSuccess { list ->
                    // Prefer the entry matching the given zip code, otherwise take the first one
                    val postalCode =
                        if (!zipCode.isNullOrEmpty()) list?.find { it.postalCode == zipCode }?.postalCode
                        else list?.getOrNull(0)?.postalCode
                    postalCodes.update { list.orEmpty() }
                    // copy keeps the other form fields, such as name, phone and address lines, and
                    // overwrites only the location fields.
                    updateRequest(
                        addressRequestState.value.copy(
                            city = province,
                            districtCode = districtCode,
                            districtName = districtName,
                            subDistrictCode = subDistrictCode,
                            subDistrictName = subDistrictName,
                            zipCode = postalCode
                        )
                    )
                    selectedPostalCode.update { postalCode }
                }
        }
    }

    override fun handleCreateNewAddress() {
        viewModelScope.launch {
            val response = addressRequest.value
            // Spaces are stripped before the country code is added. The stored request keeps the
            // phone as typed; only the copy sent to the use case changes.
            val phoneNo =
                addressRequest.value.phoneNo?.replace(" ", "")?.addPhoneNumberCountryCode()
            // onStart sets Loading before the call. catch shows an HttpErrorException's
            // errorMessage, or the throwable's own message for other errors. Each emission from
            // the flow sets CreateSuccess.
            addProfileAddressUseCase.execute(response.copy(phoneNo = phoneNo))
                .onStart { addAddressState.update { AddAddressUiState.Loading } }
                .catch { error ->
                    addAddressState.update {
                        AddAddressUiState.Error(
                            (if (error is HttpErrorException) error.errorMessage
                            else error.message).toDefaultValue()
                        )
                    }
                }
                .collect { addAddressState.update { AddAddressUiState.CreateSuccess } }
        }
    }

    override fun handleDeleteAddress() {
        viewModelScope.launch {
            // Deletion needs an addressIdfier in the request. Without one, nothing runs and the
            // state stays unchanged.
            addressRequestState.value.addressIdfier?.let { id ->
                removeProfileAddressUseCase.execute(id)
                    .onStart { addAddressState.update { AddAddressUiState.Loading } }
                    .catch { error ->
                        addAddressState.update {
                            AddAddressUiState.Error(
                                (if (error is HttpErrorException) error.errorMessage
                                else error.message).toDefaultValue()
                            )
                        }
                    }
                    .collect { addAddressState.update { AddAddressUiState.DeleteSuccess } }
            }
        }
    }

    override fun handleUpdateAddress() {
        viewModelScope.launch {
            val response = addressRequest.value
            val phoneNo =
                addressRequest.value.phoneNo?.replace(" ", "")?.addPhoneNumberCountryCode()
            // Same phone handling and error mapping as create, but it ends in UpdateSuccess.
            updateProfileAddressUseCase.execute(response.copy(phoneNo = phoneNo))
                .onStart { addAddressState.update { AddAddressUiState.Loading } }
                .catch { error ->
                    addAddressState.update {
                        AddAddressUiState.Error(
                            (if (error is HttpErrorException) error.errorMessage
                            else error.message).toDefaultValue()
                        )
                    }
                }
                .collect { addAddressState.update { AddAddressUiState.UpdateSuccess } }
        }
    }

    /**
     * Clears only the picker data. Location fields already written into the request stay there.
     */
    override fun resetAddressAndPostalCode() {
        selectedAddress.update { null }
        postalCodes.update { emptyList() }
        selectedPostalCode.update { null }
    }

    override fun resetValidateRequest() {
        // A StateFlow does not re-emit a value equal to its current one. Going back to Loading
        // lets a repeated validation result, such as a second ValidateAddressError, reach
        // observers again.
        addAddressState.update { AddAddressUiState.Loading }
    }

    override fun setSelectedPostalCode(postalCodeName: String) {
        selectedPostalCode.update { postalCodeName }
    }

    override fun updateRequest(request: AddressRequest) {
        scope.launch {
            // Loading is set first, so after any edit a stale validation or success state no
            // longer shows.
            addAddressState.update { AddAddressUiState.Loading }
            addressRequestState.update { request }
        }

    }

    override fun validateRequest() {
        scope.launch {
            // Requires non-empty fullName, addressType, addressLine1 and city, plus a phone that
            // passes isValidPhone. Zip code and district are not checked. The phone is checked as
            // stored, with its spaces, unlike the create and update handlers, which strip them.
            val valid = addressRequestState.value.run {
                (fullName?.isNotEmpty().toDefaultValue()
                        && phoneNo.toDefaultValue().isValidPhone()
                        && addressType?.isNotEmpty().toDefaultValue()
                        && addressLine1?.isNotEmpty().toDefaultValue()
                        && city?.isNotEmpty().toDefaultValue())
            }

            addAddressState.update {
                if (valid) AddAddressUiState.ValidateAddressSuccess
                else AddAddressUiState.ValidateAddressError
            }
        }
    }

    override val address get() = addressEvent
    /**
     * The class implements Input itself, so callers reach the input methods through this same
     * instance.
     */
    override val input get() = this
}
