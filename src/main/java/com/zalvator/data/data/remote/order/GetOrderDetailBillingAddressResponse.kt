/*
 * Carries an order's billing name, address, branch code and VAT; all optional.
 */
package com.zalvator.data.data.remote.order

data class GetOrderDetailBillingAddressResponse(
    val addressLine1: String? = null,

    val branchCode: String? = null,

    val fullName: String? = null,

    val vat: String? = null
)
