/*
 * A sealed set of states for an address form flow: loading, an error with a message, validation
 * outcomes, and create, update or delete completions.
 */
package com.zalvator.app.ui.address.shipping.viewmodel

import com.zalvator.model.model.address.AddressModel

sealed interface AddAddressUiState {
    object Loading : AddAddressUiState
    data class Error(val message: String) : AddAddressUiState
    object ValidateAddressError : AddAddressUiState
    object ValidateAddressSuccess : AddAddressUiState
    object CreateSuccess : AddAddressUiState
    object UpdateSuccess : AddAddressUiState
    object DeleteSuccess : AddAddressUiState
    /**
     * The only success state that carries data: the AddressModel it holds.
     */
    data class CreateAddressForCheckoutV2Success(val addressModel: AddressModel) : AddAddressUiState
}
