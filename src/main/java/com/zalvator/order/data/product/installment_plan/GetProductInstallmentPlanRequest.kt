/*
 * Holds an optional product id, null by default, for requesting installment plans.
 */
package com.zalvator.order.data.product.installment_plan

data class GetProductInstallmentPlanRequest(val productId: String? = null)
