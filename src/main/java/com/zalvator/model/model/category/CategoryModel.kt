/*
 * Describes one category as a parcelable tree: each node may hold its own subCategories, and every
 * field defaults to null.
 */
package com.zalvator.model.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryModel(
    val id: String? = null,
    val name: String? = null,
    val trackingName: String? = null,
    val imageUrl: String? = null,
    val seqNo: Int? = null,
    val subCategories: List<CategoryModel>? = null
) : Parcelable
