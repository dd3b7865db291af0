/*
 * Carries a validation result made of an installment flag, terms, descriptions and an HTML
 * condition string, each defaulting to null.
 */
package com.zalvator.data.data.remote.checkout.ipp

data class ValidateIPPPromotionsResponse(
    val canInstallment: Boolean? = null,
    val terms: List<IPPTermResponse>? = null,
    val ippDescriptions: List<IPPDescriptionResponse>? = null,
    val ippConditionHtml: String? = null
)
