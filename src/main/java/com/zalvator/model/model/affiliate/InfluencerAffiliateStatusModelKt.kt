/*
 * Maps an influencer status response to its domain model.
 */
@file:JvmName("InfluencerAffiliateStatusModelKt")

package com.zalvator.model.model.affiliate

import com.zalvator.data.data.remote.affiliate.InfluencerAffiliateStatusResponse

fun InfluencerAffiliateStatusResponse.mapToDomain():InfluencerAffiliateStatusModel{
	// A null flag is read as false.
	return InfluencerAffiliateStatusModel(
		isInfluencer = isInfluencer ?: false
	)
}
