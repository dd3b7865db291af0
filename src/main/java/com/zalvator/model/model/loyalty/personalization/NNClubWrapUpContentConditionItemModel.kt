/*
 * A Parcelable wrap-up condition item with title, detail and a detail prefix, each nullable.
 */
package com.zalvator.model.model.loyalty.personalization

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NNClubWrapUpContentConditionItemModel(
    val title: String? = null,
    val detail: String? = null,
    val detailPrefix: String? = null,
) : Parcelable
