/*
 * Parcelable section: an optional header with an optional list of SKUSModel items.
 */
package com.zalvator.model.model.service.installer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ServiceHighlightModel(
    val header: String? = null,
    val skus: List<SKUSModel>? = null
) : Parcelable
