/*
 * Holds a room's text, colour, image, analytics and count data with its nested categories; every
 * field is optional and defaults to null.
 */
package com.zalvator.model.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so the mutable
 * categories list is written and restored with the rest.
 */
@Parcelize
data class RoomModel(
    val id: String? = null,
    val name: String? = null,
    val subName: String? = null,
    val description: String? = null,
    val analyticName: String? = null,
    val textColor: String? = null,
    val roomColor: String? = null,
    val imageUrl: String? = null,
    val coverImageUrl: String? = null,
    val iconUrl: String? = null,
    val color: String? = null,
    val searchTerm: String? = null,
    val countContent: Int? = null,
    var categories: List<CategoryModel>? = null
) : Parcelable
