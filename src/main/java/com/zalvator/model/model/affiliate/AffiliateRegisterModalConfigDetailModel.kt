/*
 * Holds one language's content for the registration modal, and every part is optional.
 */
package com.zalvator.model.model.affiliate

data class AffiliateRegisterModalConfigDetailModel(
    val title: String? = null,
    val description: String? = null,
    val benefit: AffiliateRegisterConfigBenefit? = null,
    val termCondition: AffiliateRegisterConfigTermCondition? = null
)
