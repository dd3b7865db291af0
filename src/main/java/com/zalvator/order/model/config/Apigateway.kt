/*
 * Holds the gateway base URL and its path fields; every field defaults to null, so the class can
 * be built with no arguments.
 */
package com.zalvator.order.model.config

data class Apigateway(
    val baseurl: String? = null,
    val userUpdate: String? = null,
    val guestLogin: String? = null,
    val socialAuththorization: String? = null,
    val liffLogin: String? = null,
    val userSignin: String? = null,
    val userLogout: String? = null
)
