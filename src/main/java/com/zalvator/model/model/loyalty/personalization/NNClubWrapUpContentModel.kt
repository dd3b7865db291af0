/*
 * Pairs the th and en wrap-up content variants, each nullable, in one Parcelable.
 */
package com.zalvator.model.model.loyalty.personalization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NNClubWrapUpContentModel(
    val th: NNClubWrapUpContentItemModel? = null,
    val en: NNClubWrapUpContentItemModel? = null
) : Parcelable
