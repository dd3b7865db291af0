/*
 * Affiliate registration body with names, website, follower count and category ids;
 * categoryMasterIds defaults to an empty list.
 */
package com.zalvator.data.data.remote.affiliate

data class RegisterAffiliateRequest(

    val firstName: String? = null,

    val lastName: String? = null,

    val website: String? = null,

    val numberOfFollowers: Int? = null,

    val categoryMasterIds: List<Int>? = emptyList()

)
