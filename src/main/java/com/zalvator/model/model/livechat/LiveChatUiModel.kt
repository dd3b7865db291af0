/*
 * Carries three optional tokens and a required guest flag.
 */
package com.zalvator.model.model.livechat

data class LiveChatUiModel(
    val authToken: String? = null,
    val accessToken: String? = null,
    val fcmToken: String? = null,
    val isGuest: Boolean
)
