/*
 * Defines a Parcelable worry-free domain model and maps the response's WorryFree object into it
 * field by field.
 */
package com.zalvator.model.model.product.detail

import android.os.Parcelable
import com.zalvator.data.data.remote.product.detail.GetProductResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorryFreeModel(
    val code: String? = null,
    val iconUrl: String? = null,
    val title: String? = null,
    val linkUrl: String? = null,
    val isEnabled: Boolean? = null
) : Parcelable

/**
 * Copies all five fields unchanged, so null values stay null.
 */
fun GetProductResponse.WorryFree.mapToDomain() = WorryFreeModel(
    code = code,
    iconUrl = iconUrl,
    title = title,
    linkUrl = linkUrl,
    isEnabled = isEnabled
)
