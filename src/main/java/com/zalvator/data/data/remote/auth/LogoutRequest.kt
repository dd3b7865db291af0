/*
 * Holds a single device ID string, which falls back to its default when omitted.
 */
package com.zalvator.data.data.remote.auth

data class LogoutRequest(
    val deviceId: String = ""
)
