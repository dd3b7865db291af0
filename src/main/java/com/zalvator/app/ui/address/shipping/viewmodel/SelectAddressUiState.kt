/*
 * Three outcomes. Success and the confirm dialog each carry an AddressModel, while BackPress
 * carries nothing.
 */
package com.zalvator.app.ui.address.shipping.viewmodel

import com.zalvator.model.model.address.AddressModel

sealed interface SelectAddressUiState {
    object BackPress : SelectAddressUiState
    data class Success(val address: AddressModel) : SelectAddressUiState
    data class ShowConfirmDefaultAddressDialog(val address: AddressModel) : SelectAddressUiState
}
