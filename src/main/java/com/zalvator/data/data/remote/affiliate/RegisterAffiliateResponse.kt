/*
 * Registration reply carrying names and website, all nullable.
 */
package com.zalvator.data.data.remote.affiliate

data class RegisterAffiliateResponse(

    val firstName: String? = null,

    val lastName: String? = null,

    val website: String? = null
)
