/*
 * Zip code and sub-district are required; coupon and point use are optional.
 */
package com.zalvator.data.data.remote.checkout

class GetCheckoutRequest(
    val zipCode: String,
    val subDistrict: String,
    val coupon: String? = null,
    val isZalvaTorPointUsed: Boolean = false,
)
