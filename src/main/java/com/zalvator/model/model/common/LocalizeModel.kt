/*
 * Holds two nullable text variants under the Gson keys "th" and "en", and is Parcelable so it can
 * go in Android bundles.
 */
package com.zalvator.model.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalizeModel(
    @SerializedName("th")
    val th: String? = null,
    @SerializedName("en")
    val en: String? = null
) : Parcelable
