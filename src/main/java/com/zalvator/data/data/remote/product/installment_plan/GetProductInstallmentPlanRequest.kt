/*
 * Holds an optional product ID that defaults to null, so callers may omit it.
 */
package com.zalvator.data.data.remote.product.installment_plan

data class GetProductInstallmentPlanRequest (
    val productId: String? = null,
)
