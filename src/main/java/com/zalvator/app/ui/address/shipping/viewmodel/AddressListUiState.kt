/*
 * States for loading a list of SelectAddressModel items; Error carries no message or cause.
 */
package com.zalvator.app.ui.address.shipping.viewmodel

import com.zalvator.model.model.address.SelectAddressModel

sealed interface AddressListUiState {
    object Loading : AddressListUiState
    data class Success(val items: List<SelectAddressModel>) : AddressListUiState
    object Error : AddressListUiState
}
