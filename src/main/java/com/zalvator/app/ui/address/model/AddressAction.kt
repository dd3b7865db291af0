/*
 * Sealed set of address actions, so a when over AddressAction can be exhaustive without else.
 */
package com.zalvator.app.ui.address.model

import com.zalvator.model.model.address.AddressModel

sealed class AddressAction {

    data object AddAddressClick : AddressAction()
    data object EditClick : AddressAction()
    data object BackClick : AddressAction()

    /**
     * The only action that carries a payload.
     */
    data class SelectedAddress(val addressModel: AddressModel): AddressAction()
}
