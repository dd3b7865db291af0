/*
 * Converts the remote status response into the domain model, passing isInfluencer through
 * toDefaultValue and mapping the affiliate profile only when present, otherwise leaving it null.
 */
package com.zalvator.model.model.affiliate

import com.zalvator.data.data.remote.affiliate.AffiliateStatusResponse
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.profile.mapToDomain

fun AffiliateStatusResponse.mapToDomain(): AffiliateStatusModel {
    return AffiliateStatusModel(
        isInfluencer = isInfluencer.toDefaultValue(),
        affiliateProfileModel = affiliate?.mapToDomain()
    )
}
