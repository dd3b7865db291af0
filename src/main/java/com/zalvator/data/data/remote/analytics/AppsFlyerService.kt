/*
 * Contract for AppsFlyer event logging, the customer user id and switching the invite link
 * template.
 */
package com.zalvator.data.data.remote.analytics

interface AppsFlyerService {

    fun logEvent(
        name: String,
        properties: Map<String, Any>
    )

    fun setCustomerUserId(userId: String?)

    fun setDefaultTemplate()

    fun setCommunityTemplate()
}
