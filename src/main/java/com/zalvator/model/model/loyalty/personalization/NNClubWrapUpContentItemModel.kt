/*
 * Holds one language's wrap-up content: texts, an image URL, conditions and a button title.
 */
package com.zalvator.model.model.loyalty.personalization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers may omit any of them.
 */
@Parcelize
data class NNClubWrapUpContentItemModel(
    val title: String? = null,
    val description: String? = null,
    val pointConditionImageUrl: String? = null,
    val conditionTitle: String? = null,
    val conditions: List<NNClubWrapUpContentConditionItemModel>? = null,
    val remark: String? = null,
    val buttonTitle: String? = null
) : Parcelable
