/*
 * Parcelable category tree node with all fields nullable; children nest through subCategories, and
 * expiry time and parent id stay mutable.
 */
package com.zalvator.data.data.local.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryEntity(
    val id: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val seqNo: Int? = null,
    var expiredAt: Long? = null,
    val subCategories: List<CategoryEntity>? = null,
    var parentId: String? = null,
) : Parcelable
