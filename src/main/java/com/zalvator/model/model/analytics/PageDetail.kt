/*
 * Describes a page and feature with seven nullable strings; Parcelize generates writeToParcel and
 * CREATOR from the constructor properties, making it Parcelable.
 */
package com.zalvator.model.model.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageDetail(
    val featureName: String? = null,
    val featurePosition: String? = null,
    val featureDetail: String? = null,
    val parentPage: String? = null,
    val childPageLv1: String? = null,
    val childPageLv2: String? = null,
    val featureValue: String? = null,
) : Parcelable
