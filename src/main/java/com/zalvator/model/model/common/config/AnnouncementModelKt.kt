/*
 * Converts an AnnouncementResponse into an AnnouncementModel. It copies the flag and the redirect
 * URL directly and maps the text only when present, so a missing text stays null.
 */
@file:JvmName("AnnouncementModelKt")

package com.zalvator.model.model.common.config

import com.zalvator.data.data.remote.common.config.AnnouncementResponse
import com.zalvator.model.model.common.mapToDomain

fun AnnouncementResponse.mapToDomain() = AnnouncementModel(
    isEnabled = isEnabled,
    text = text?.mapToDomain(),
    redirectUrl = redirectUrl
)
