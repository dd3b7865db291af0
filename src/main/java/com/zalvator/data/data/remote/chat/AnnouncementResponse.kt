/*
 * Carries an announcement's message and display styling; every field is nullable and defaults to
 * null.
 */
package com.zalvator.data.data.remote.chat

data class AnnouncementResponse(
    val type: String? = null,
    val iconUrl: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val message: String? = null,
    val format: String? = null
)
