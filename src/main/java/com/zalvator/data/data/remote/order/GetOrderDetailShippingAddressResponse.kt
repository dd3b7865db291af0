package com.zalvator.data.data.remote.order

/**
 * Shipping address class for Order Detail Page
 * @param fullName full name of the customer
 * @param address address of the customer
 */
data class GetOrderDetailShippingAddressResponse(
    val address: String? = null,

    val fullName: String? = null,

    val iconUrl: String? = null,

    val phoneNo: String? = null
)
