/*
 * Wraps one nullable isValid flag, which Gson matches by its property name.
 */
package com.zalvator.data.data.remote.profile

data class ProfileValidateNameResponse(
    val isValid: Boolean?,
)
