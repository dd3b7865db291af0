/*
 * Three flags stored as the strings true or false rather than Booleans.
 */
package com.zalvator.data.data.remote.auth

data class RegisterCustomFields(
    val cookieEnabled: String = "true",
    val subscribeNewsletters: String = "false",
    val sharePersonalInfo: String = "false"
)
