/*
 * Domain model of installment promotion terms, filled from the remote installment response; the
 * mapper copies each field of its ipp block.
 */
package com.zalvator.model.model.payment

import com.zalvator.data.data.remote.payment.GetPaymentInstallmentResponse

data class PaymentInstallmentModel(
    val promotionId: String? = null,
    val minimumOrderValue: Double? = null,
    val interestRate: Double? = null,
    val startDate: String? = null,
    val endTime: Long? = null,
    val createdBy: String? = null,
)

fun GetPaymentInstallmentResponse.mapToDomain(): PaymentInstallmentModel? {
    /**
     * A null ipp makes the whole result null, rather than a model whose fields are all null.
     */
    return ipp?.let {
        PaymentInstallmentModel(
            promotionId = it.promotionId,
            minimumOrderValue = it.minimumOrderValue,
            interestRate = it.interestRate,
            startDate = it.startDate,
            endTime = it.endTime,
            createdBy = it.createdBy,
        )
    }
}
