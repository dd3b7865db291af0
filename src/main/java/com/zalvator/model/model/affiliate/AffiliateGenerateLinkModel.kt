/*
 * Carries an affiliate link, a new-link flag and a message, none nullable.
 */
package com.zalvator.model.model.affiliate

data class AffiliateGenerateLinkModel(
    val affiliateLink: String,
    val isNewLink: Boolean,
    val message: String,
)
