/*
 * Holds an optional access token from an authentication reply, defaulting to null when none is
 * supplied.
 */
package com.zalvator.order.model.auth

data class AuthResponse(
    val accessToken: String? = null
)
