/*
 * Keeps the current shipping address if its ID is still in the list, otherwise takes the list's
 * default, and returns it with the quotation.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.address.getDefaultAddress
import com.zalvator.model.model.checkout.QuotationModel

internal suspend fun CheckoutViewModelImpl.AddressSelector  (
    addressList: List<AddressModel>,
    quotationModel: QuotationModel
): Pair<QuotationModel, AddressModel?> {

    // A null current address matches any entry whose addressId is null.
    shippingAddress = addressList.firstOrNull {
        it.addressId == shippingAddress?.addressId
    } ?: addressList.getDefaultAddress()
    return quotationModel to shippingAddress
}
