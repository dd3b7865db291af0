/*
 * Parcelable popular item; id, title, image and link URLs all default to null.
 */
package com.zalvator.model.model.service.installer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class PopularDetailModel(
    val id: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val linkUrl: String? = null
) : Parcelable
