/*
 * Holds the installment plan reply: title, subtitle, services text, bank installment entries and
 * plan options, all nullable and defaulting to null.
 */
package com.zalvator.data.data.remote.product.installment_plan

import com.zalvator.data.data.remote.payment.ipp.GetPaymentBankIppResponse

data class GetProductInstallmentPlanResponse (
    val title: String? = null,
    val subTitle: String? = null,
    val services: String? = null,
    val installment: List<GetPaymentBankIppResponse>? = null,
    val planOptions: List<String>? = null,
)
