/*
 * Converts the remote installment plan response into the domain model, copying text fields and
 * plan options unchanged.
 */
package com.zalvator.model.model.product.installmentplan

import com.zalvator.data.data.remote.product.installment_plan.GetProductInstallmentPlanResponse
import com.zalvator.model.model.payment.ipp.mapToDomain

fun GetProductInstallmentPlanResponse.mapToDomain(): ProductInstallmentPlanModel {
  return ProductInstallmentPlanModel(
    title = title,
    subTitle = subTitle,
    services = services,
    installment = installment?.map { it.mapToDomain() },
    planOptions = planOptions
  )
}
