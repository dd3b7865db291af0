/*
 * Domain model for an announcement; only the enabled flag is required.
 */
package com.zalvator.model.model.common.config

import com.zalvator.model.model.common.LocalizeModel

data class AnnouncementModel(
    val isEnabled: Boolean,
    val text: LocalizeModel? = null,
    val redirectUrl: String? = null
)
