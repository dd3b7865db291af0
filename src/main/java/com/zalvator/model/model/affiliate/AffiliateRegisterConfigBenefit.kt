/*
 * Describes an affiliate registration benefits section: an optional title and an optional list of
 * items, each with an optional image URL and title.
 */
package com.zalvator.model.model.affiliate

data class AffiliateRegisterConfigBenefit(
    val title: String? = null,
    val items: List<AffiliateRegisterConfigBenefitItem>? = null,
) {
    data class AffiliateRegisterConfigBenefitItem(
        val imageUrl: String? = null,
        val title: String? = null,
    )
}
