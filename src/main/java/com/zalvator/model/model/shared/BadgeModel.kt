/*
 * Parcelable badge display data; every field is a nullable string defaulting to null, so any
 * subset may be set.
 */
package com.zalvator.model.model.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeModel(

	val backgroundColor: String? = null,

	val borderColor: String? = null,

	val iconUrl: String? = null,

	val key: String? = null,

	val name: String? = null,

	val textColor: String? = null,

	val type: String? = null,
) : Parcelable
