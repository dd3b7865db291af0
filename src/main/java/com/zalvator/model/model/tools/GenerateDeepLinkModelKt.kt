/*
 * Holds two top-level constant strings, reachable from Java through the GenerateDeepLinkModelKt
 * class.
 */
@file:JvmName("GenerateDeepLinkModelKt")

package com.zalvator.model.model.tools

const val DEEPLINK_UTM_SOURCE_USER_SHARE = "user_share"

const val DEEPLINK_GUEST_USER = "guest"
