/*
 * Holds an IPP promotion check result: the installment flag, terms, descriptions and condition
 * HTML, each defaulting to false or empty.
 */
package com.zalvator.model.model.checkout.ipp

data class ValidateIPPPromotionsModel(
    val canInstallment: Boolean = false,
    val terms: List<IPPTermModel> = emptyList(),
    val ippDescriptions: List<IPPDescriptionModel> = emptyList(),
    val ippConditionHtml: String = ""
)
