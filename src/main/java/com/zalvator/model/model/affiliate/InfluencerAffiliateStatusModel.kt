/*
 * Domain form of an influencer-affiliate status: one non-null flag.
 */
package com.zalvator.model.model.affiliate

data class InfluencerAffiliateStatusModel(
	val isInfluencer: Boolean,
)
