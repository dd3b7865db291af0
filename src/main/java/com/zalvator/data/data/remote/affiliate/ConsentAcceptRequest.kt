/*
 * Request body saying whether the user accepted consent, with an optional user type.
 */
package com.zalvator.data.data.remote.affiliate

data class ConsentAcceptRequest(

    val accepted: Boolean,

    val userType: String? = null

)
