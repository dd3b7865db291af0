/*
 * Maps a register-affiliate response to InfluencerAffiliateModel, field by field.
 */
@file:JvmName("InfluencerAffiliateModelKt")

package com.zalvator.model.model.affiliate

import com.zalvator.data.data.remote.affiliate.RegisterInfluencerAffiliateResponse

fun RegisterInfluencerAffiliateResponse.mapToDomain(): InfluencerAffiliateModel{
	// Any null name or website field becomes an empty string.
	return InfluencerAffiliateModel(
		firstName = firstName.orEmpty(),
		lastName = lastName.orEmpty(),
		website = website.orEmpty()
	)
}
