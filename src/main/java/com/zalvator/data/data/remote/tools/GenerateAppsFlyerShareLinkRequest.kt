/*
 * Gathers the inputs for building an AppsFlyer share link: scheme and host, target page and id,
 * user fields, preview title, description and image, template, web URL, and extra key-value pairs.
 */
package com.zalvator.data.data.remote.tools

import com.zalvator.data.data.remote.analytics.AppsFlyerTemplate

/**
 * Every field except appsFlyerTemplate is nullable and defaults to null, while the template
 * defaults to AppsFlyerTemplate.DEFAULT.
 */
data class GenerateAppsFlyerShareLinkRequest(
    val appScheme: String? = null,
    val hostName: String? = null,
    val page: String? = null,
    val id: String? = null,
    val userId: String? = null,
    val ogTitle: String? = null,
    val ogDescription: String? = null,
    val ogImage: String? = null,
    val appsFlyerTemplate: AppsFlyerTemplate = AppsFlyerTemplate.DEFAULT,
    val userInvitedFrom: String? = null,
    val httpsScheme: String? = null,
    val webUrl: String? = null,
    val additionalProperties: List<Pair<String, String>>? = null
)
