/*
 * Pairs two optional string settings, each left null unless the caller sets it.
 */
package com.zalvator.data.data.remote.profile

data class CustomFieldRequest(
    val subscribeNewsletters: String? = null,
    val sharePersonalInfo: String? = null,
)
