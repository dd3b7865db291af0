/*
 * Affiliate registration terms section: optional title plus an optional list of text items.
 */
package com.zalvator.model.model.affiliate

data class AffiliateRegisterConfigTermCondition(
    val title: String? = null,
    val items: List<String>? = null,
)
