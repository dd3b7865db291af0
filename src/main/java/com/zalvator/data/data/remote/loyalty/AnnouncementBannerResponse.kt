/*
 * Announcement banner content: texts, images, submit and cancel labels and a template string, each
 * nullable with a null default.
 */
package com.zalvator.data.data.remote.loyalty

data class AnnouncementBannerResponse(
    val code: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val backgroundImage: String? = null,
    val submitButtonText: String? = null,
    val cancelButtonText: String? = null,
    val template: String? = null
)
