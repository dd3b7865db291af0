/*
 * Holds one blog entry of the idea feed with its title, image, link and size; Parcelize generates
 * its Parcelable code.
 */
package com.zalvator.model.model.idea.content

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IdeaBlogModel(
    override val id: String? = null,
    override val type: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val contentUrl: String? = null,
    val width: Double? = null,
    val height: Double? = null
) : IdeaFeedContentModel, Parcelable
