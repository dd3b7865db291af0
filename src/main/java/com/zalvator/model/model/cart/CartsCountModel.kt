/*
 * Wraps one optional count and is parcelable, so it can travel in Android bundles.
 */
package com.zalvator.model.model.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartsCountModel(
	val count: Int? = null,
) : Parcelable
