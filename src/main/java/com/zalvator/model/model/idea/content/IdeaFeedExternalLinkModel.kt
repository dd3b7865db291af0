/*
 * Parcelable feed item carrying an external link's title and link text, with every field
 * defaulting to null.
 */
package com.zalvator.model.model.idea.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdeaFeedExternalLinkModel(
    override val id: String? = null,
    override val type: String? = null,
    val title: String? = null,
    val linkText: String? = null,
) : IdeaFeedContentModel, Parcelable
