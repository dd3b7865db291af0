/*
 * Per-language banner details; either field may be null, so getDetailModel can return null.
 */
package com.zalvator.model.model.loyalty.personalization

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NNClubBannerPlacementModel(
    val th: NNClubBannerDetailModel? = null,
    val en: NNClubBannerDetailModel? = null,
) : Parcelable
