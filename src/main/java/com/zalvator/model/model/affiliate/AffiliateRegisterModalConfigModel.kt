/*
 * Pairs the Thai and English modal content, and either may be null.
 */
package com.zalvator.model.model.affiliate

data class AffiliateRegisterModalConfigModel(
    val th: AffiliateRegisterModalConfigDetailModel? = null,
    val en: AffiliateRegisterModalConfigDetailModel? = null
)
