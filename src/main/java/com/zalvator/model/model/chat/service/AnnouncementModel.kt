/*
 * Display settings and text for one announcement; every field may be null.
 */
package com.zalvator.model.model.chat.service

data class AnnouncementModel(
    val type: String? = null,
    val iconUrl: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val message: String? = null,
    val format: String? = null
)
