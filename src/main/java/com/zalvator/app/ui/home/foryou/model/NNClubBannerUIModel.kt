/*
 * Pairs a point amount with banner detail data for the UI, and @Keep stops code shrinking from
 * removing it.
 */
package com.zalvator.app.ui.home.foryou.model

import androidx.annotation.Keep
import com.zalvator.model.model.loyalty.personalization.NNClubBannerDetailModel

@Keep
data class NNClubBannerUIModel(
    val point: Double,
    val bannerDetailModel: NNClubBannerDetailModel
)
