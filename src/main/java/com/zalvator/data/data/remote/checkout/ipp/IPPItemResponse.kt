/*
 * Holds one option's term, rate, title, amounts and flags; every field is nullable and defaults to
 * null.
 */
package com.zalvator.data.data.remote.checkout.ipp

data class IPPItemResponse(
    val id: Long? = null,
    val term: Int? = null,
    val rate: Double? = null,
    val zalvatorSub: Boolean? = null,
    val sellerSub: Boolean? = null,
    val title: String? = null,
    val minAmount: Double? = null,
    val monthlyAmount: Double? = null,
    val isPayable: Boolean? = null
)
