/*
 * Describes a masked card, its bank and a nullable IPPItemResponse list; every field defaults to
 * null.
 */
package com.zalvator.data.data.remote.checkout.ipp

data class IPPDescriptionResponse(
    val id: String? = null,
    val maskedCard: String? = null,
    val cardType: String? = null,
    val bankCode: String? = null,
    val bankName: String? = null,
    val ippLists: List<IPPItemResponse>? = null
)
