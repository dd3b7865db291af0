/*
 * Defines a parcelable style record and a mapper that copies a remote style response into it field
 * by field.
 */
package com.zalvator.model.model.category

import android.os.Parcelable
import com.zalvator.data.data.remote.mystyle.StyleResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed in a Bundle or Intent; every
 * field defaults to null.
 */
@Parcelize
data class StyleModel(
    val id: String? = null,
    val name: String? = null,
    val subName: String? = null,
    val analyticName: String? = null,
    val description: String? = null,
    val mainPageUrl: String? = null,
    val coverImageUrl: String? = null,
    val imageUrl: String? = null,
    val searchTerm: String? = null,
    val textColor: String? = null,
    val styleColor: String? = null,
) : Parcelable

/**
 * Null values in the response pass through unchanged.
 */
fun StyleResponse.mapToDomain() = StyleModel(
    id = id,
    name = name,
    subName = subName,
    analyticName = analyticName,
    description = description,
    mainPageUrl = mainPageUrl,
    coverImageUrl = coverImageUrl,
    imageUrl = imageUrl,
    searchTerm = searchTerm,
    textColor = textColor,
    styleColor = styleColor
)
