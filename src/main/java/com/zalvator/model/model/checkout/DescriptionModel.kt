/*
 * Carries a description as optional Markdown and HTML text, both null by default, and can be
 * written to an Android Parcel.
 */
package com.zalvator.model.model.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DescriptionModel(
    val markdown: String? = null,
    val html: String? = null
) : Parcelable
