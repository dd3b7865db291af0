/*
 * Wraps an optional LocalizeModel image URL; this model is not Parcelable.
 */
package com.zalvator.model.model.loyalty.personalization

import com.zalvator.model.model.common.LocalizeModel

data class NNClubImageBannerModel(
    val imageUrl: LocalizeModel? = null,
)
