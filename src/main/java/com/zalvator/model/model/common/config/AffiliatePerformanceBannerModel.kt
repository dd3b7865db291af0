/*
 * Domain model for an affiliate performance banner with an optional localized image URL.
 */
package com.zalvator.model.model.common.config

import com.zalvator.model.model.common.LocalizeModel

data class AffiliatePerformanceBannerModel(
    val imageUrl: LocalizeModel? = null
)
