/*
 * Pairs an announcement type with an optional message that defaults to null.
 */
package com.zalvator.app.ui.checkout.model

data class Announcement(
    val type: AnnouncementType,
    val message: String? = null
)
