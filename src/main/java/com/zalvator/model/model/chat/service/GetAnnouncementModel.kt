/*
 * Domain wrapper around a single optional announcement.
 */
package com.zalvator.model.model.chat.service

data class GetAnnouncementModel(
    val data: AnnouncementModel? = null
)
