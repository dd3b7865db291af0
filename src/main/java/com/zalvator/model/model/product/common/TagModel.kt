/*
 * Parcelable product tag value; every field is optional and defaults to null.
 */
package com.zalvator.model.model.product.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagModel(
    val imageUrl: String? = null,
    val objectId: String? = null,
    val title: String? = null
) : Parcelable
