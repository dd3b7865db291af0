/*
 * Holds an influencer affiliate's name and website, all as non-null strings.
 */
package com.zalvator.model.model.affiliate

data class InfluencerAffiliateModel(
	val firstName: String,
	val lastName: String,
	val website: String,
)
