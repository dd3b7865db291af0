/*
 * Describes one similar-post entry with its image, author and aspect ratio.
 */
package com.zalvator.model.model.idea.content

/**
 * Only isSavedInMyIdea is var, so the saved flag can change in place.
 */
data class PostSimilarModel(
    val id: String? = null,
    val image: String? = null,
    var isSavedInMyIdea: Boolean = false,
    val ratio: Double? = 1.0,
    val createdByModel: IdeaPostDetailModel.CreatedByModel? = null
)
