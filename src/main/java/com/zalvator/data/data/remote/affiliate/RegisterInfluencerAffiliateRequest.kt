/*
 * Carries the first name, last name and website for registration; each may be null.
 */
package com.zalvator.data.data.remote.affiliate

data class RegisterInfluencerAffiliateRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val website: String? = null,
)
