/*
 * Holds one announcement payload under data, null by default when absent.
 */
package com.zalvator.data.data.remote.chat

data class GetAnnouncementResponse(
    val data: AnnouncementResponse? = null
)
