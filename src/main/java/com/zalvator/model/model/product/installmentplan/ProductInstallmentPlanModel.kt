/*
 * Domain model of a product's installment plan, built from the remote response by mapToDomain.
 */
package com.zalvator.model.model.product.installmentplan

import com.zalvator.model.model.payment.ipp.BankIppModel

/**
 * All fields are nullable and default to null, so a partly filled plan is valid.
 */
data class ProductInstallmentPlanModel(
  val title: String? = null,
  val subTitle: String? = null,
  val services: String? = null,
  val installment: List<BankIppModel>? = null,
  val planOptions: List<String>? = null
)
