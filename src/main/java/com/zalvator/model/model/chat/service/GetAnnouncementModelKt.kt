/*
 * Maps an announcement response onto the domain wrapper model.
 */
@file:JvmName("GetAnnouncementModelKt")

package com.zalvator.model.model.chat.service

import com.zalvator.data.data.remote.chat.GetAnnouncementResponse

fun GetAnnouncementResponse.mapToDomain(): GetAnnouncementModel {
    // Always builds a non-null AnnouncementModel, all-null when data is null; positional arguments
    // must follow the constructor's order.
    return GetAnnouncementModel(
        AnnouncementModel(
            this.data?.type,
            this.data?.iconUrl,
            this.data?.textColor,
            this.data?.backgroundColor,
            this.data?.message,
            this.data?.format
        )
    )
}
