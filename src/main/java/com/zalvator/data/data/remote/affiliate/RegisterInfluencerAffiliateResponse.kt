/*
 * Holds the first name, last name and website sent back; each may be null.
 */
package com.zalvator.data.data.remote.affiliate

data class RegisterInfluencerAffiliateResponse(
    val firstName: String? = null,
    val lastName: String? = null,
    val website: String? = null,
)
