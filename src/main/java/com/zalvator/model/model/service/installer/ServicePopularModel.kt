/*
 * Parcelable holder for popular installer categories plus optional view-more text and link, all
 * nullable.
 */
package com.zalvator.model.model.service.installer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ServicePopularModel(
    val otherCategoriesText: String? = null,
    val otherCategoriesLinkUrl: String? = null,
    val categories: List<PopularDetailModel>? = null
):Parcelable
