/*
 * Parcelable detail of one loyalty tier; @Parcelize generates the parcel code, and each field may
 * be null.
 */
package com.zalvator.model.model.loyalty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyTierDetailModel(
	val id: Int? = null,
	val code: String? = null,
	val name: String? = null,
	val description: String? = null,
	val imageUrl: String? = null,
	val minimumOrderValue: Double? = null,
	val isCurrentTier: Boolean? = null,
) : Parcelable
