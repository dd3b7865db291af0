/*
 * Bundles quotation signature and data, coupon codes and a points flag; every field is required.
 */
package com.zalvator.data.data.remote.checkout.ipp

data class ValidateIPPPromotionsRequest(
    val quotationSignature: String,
    val quotationData: String,
    val couponCodes: List<String>,
    val useZalvatorPoint: Boolean
)
