/*
 * A sealed set of outcomes where only the checkout variant carries an AddressModel, and the other
 * four carry no data.
 */
package com.zalvator.app.ui.address.shipping.model

import com.zalvator.model.model.address.AddressModel

sealed class EditAddressAction {
    data object AddSuccess : EditAddressAction()
    data object EditSuccess : EditAddressAction()
    data object SelectedCity : EditAddressAction()
    data object DeleteSuccess : EditAddressAction()
    data class AddAddressForCheckOutV2Success(val addressModel: AddressModel) : EditAddressAction()
}
