/*
 * Holds one video post for the idea feed. Parcelize generates the Parcelable code, so instances
 * can be passed in Android bundles and intents.
 */
package com.zalvator.model.model.idea.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers may supply any subset.
 */
@Parcelize
data class IdeaVideoModel(
    override val id: String? = null,
    override val type: String? = null,
    val name: String? = null,
    val caption: String? = null,
    val videoUrl: String? = null,
    val thumbnailUrl: String? = null,
    val createdBy: IdeaPostDetailModel.CreatedByModel? = null,
    val ratio: Double? = null
) : IdeaFeedContentModel, Parcelable
