/*
 * Models two tax invoice actions: a request that carries the chosen address, and a removal that
 * carries no data.
 */
package com.zalvator.app.ui.checkout.model

import com.zalvator.model.model.address.AddressModel

sealed class TaxInvoiceEventActions {
    data class RequestTaxInvoice(val addressModel: AddressModel) : TaxInvoiceEventActions()
    data object RemoveTaxInvoice : TaxInvoiceEventActions()
}
