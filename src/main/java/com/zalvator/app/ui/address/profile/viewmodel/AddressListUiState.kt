/*
 * Lists the states of the address list screen: loading, guest mode, an error, or loaded address
 * items.
 */
package com.zalvator.app.ui.address.profile.viewmodel

import com.zalvator.model.model.address.SelectAddressModel

sealed interface AddressListUiState {
	data class Success(val items: List<SelectAddressModel>) : AddressListUiState
	object GuestMode : AddressListUiState
	object Error : AddressListUiState
	object Loading : AddressListUiState
}
