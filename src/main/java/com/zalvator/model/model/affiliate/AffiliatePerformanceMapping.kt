/*
 * Maps an affiliate performance response to its domain model, passing the redirect URL through
 * toDefaultValue so the model's non-nullable field always gets a value.
 */
@file:JvmName("AffiliatePerformanceModelKt")

package com.zalvator.model.model.affiliate

import com.zalvator.data.data.remote.affiliate.AffiliatePerformanceResponse
import com.zalvator.extension.toDefaultValue

fun AffiliatePerformanceResponse.mapToDomain(): AffiliatePerformanceModel =
    AffiliatePerformanceModel(
        redirectUrl = redirectUrl.toDefaultValue(),
    )
