/*
 * Pairs a guide type with a mutable flag for whether it shows.
 */
package com.zalvator.model.model.guide

import com.zalvator.data.data.local.guide.GuideType

data class GuideModel(
    val type: GuideType,
    var shouldShow: Boolean = false
)
