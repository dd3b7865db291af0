/*
 * Maps banner responses to the domain model and parses template codes into the enum.
 */
package com.zalvator.model.model.loyalty

import com.zalvator.data.data.remote.loyalty.AnnouncementBannerResponse

/**
 * Arguments are positional, so their order must match the constructor's parameter order.
 */
fun AnnouncementBannerResponse.mapToDomain(): AnnouncementBannerModel =
    AnnouncementBannerModel(
        code,
        title,
        subTitle,
        description,
        imageUrl,
        backgroundImage,
        submitButtonText,
        cancelButtonText,
        template
    )

/**
 * Matching is case-sensitive: "basic", null or any other string returns null.
 */
fun String?.getAnnouncementTemplate(): AnnouncementTemplate? = when (this) {
    "BASIC" -> AnnouncementTemplate.BASIC
    "ACTION_DOB" -> AnnouncementTemplate.ACTION_DOB
    else -> null
}
