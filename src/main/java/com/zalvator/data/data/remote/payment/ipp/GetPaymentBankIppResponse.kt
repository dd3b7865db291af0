package com.zalvator.data.data.remote.payment.ipp

/**
 * A bank that offers instalment payment, with its plans. Every field may be absent from the JSON,
 * so all default to null.
 */
data class GetPaymentBankIppResponse(
    val bankCode: String? = null,
    val cardIssuer: List<String>? = null,
    val endDate: String? = null,
    val id: String? = null,
    val installmentPlans: List<InstallmentPlan>? = null,
    val logo: String? = null,
    val name: String? = null,
    val shortName: String? = null,
    val startDate: String? = null,
) {
    data class InstallmentPlan(
        val bankInterestRate: Double? = null,
        val clientInterestRate: Double? = null,
        val endDate: String? = null,
        val installmentPeriod: Int? = null,
        val interestType: String? = null,
        val startDate: String? = null,
    )
}
