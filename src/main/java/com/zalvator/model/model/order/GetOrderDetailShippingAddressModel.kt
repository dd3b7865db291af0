/*
 * Immutable value holding an order's shipping address, recipient name, phone number and icon URL,
 * all non-null strings.
 */
package com.zalvator.model.model.order

data class GetOrderDetailShippingAddressModel(
    val address: String,
    val fullName: String,
    val iconUrl: String,
    val phoneNo: String
)
