/*
 * Groups optional banner content for three placements; every field defaults to null, and the model
 * is Parcelable.
 */
package com.zalvator.model.model.loyalty.personalization

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NNClubBannerModel(
    val paymentSuccess: NNClubBannerPlacementModel? = null,
    val profile: NNClubBannerPlacementModel? = null,
    val forYou: NNClubBannerPlacementModel? = null,
) : Parcelable
