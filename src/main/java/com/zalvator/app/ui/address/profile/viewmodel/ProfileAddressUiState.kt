/*
 * Holds one-off outcomes for the address screen: one address to show, or a request to go back.
 */
package com.zalvator.app.ui.address.profile.viewmodel

import com.zalvator.model.model.address.AddressModel

sealed interface ProfileAddressUiState {
	data class Success(val address: AddressModel) : ProfileAddressUiState
	object BackPress : ProfileAddressUiState
}
