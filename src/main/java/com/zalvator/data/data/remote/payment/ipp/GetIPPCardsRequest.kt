package com.zalvator.data.data.remote.payment.ipp

import com.zalvator.data.data.remote.checkout.ipp.IPPDescriptionResponse

/**
 * Asks which saved cards can pay the amount in instalments, for the given descriptions.
 */
data class GetIPPCardsRequest(
    val amount: Double,
    val ippDescriptions: List<IPPDescriptionResponse>,
)
