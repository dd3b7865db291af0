/*
 * Maps a loyalty tier response to LoyaltyTierDetailModel.
 */
@file:JvmName("LoyaltyTierDetailModelKt")

package com.zalvator.model.model.loyalty

import com.zalvator.data.data.remote.loyalty.LoyaltyTierDetailResponse

fun LoyaltyTierDetailResponse.mapToDomain(): LoyaltyTierDetailModel {
	// Values are copied as they are, so nulls pass through; unlike the affiliate mappers, nothing
	// gets a default.
	return LoyaltyTierDetailModel(
		id = this.id,
		code = this.code,
		name = this.name,
		description = this.description,
		imageUrl = this.imageUrl,
		minimumOrderValue = this.minimumOrderValue,
		isCurrentTier = this.isCurrentTier,
	)
}
