package com.zalvator.model.model.idea.content

import com.zalvator.data.data.remote.feed.content.FeedContentResponse
import com.zalvator.data.data.remote.feed.content.PostResponse
import com.zalvator.data.data.remote.feed.content.PostSimilarResponse

fun PostSimilarResponse.mapToDomain() : PostSimilarModel {
    // Only the first image is used. A missing width or height counts as 1.0, so 800 by 600 gives a
    // ratio of about 1.33.
    val temp = images?.firstOrNull()
    return PostSimilarModel(
        id = id,
        image = temp?.imageUrl,
        isSavedInMyIdea = isSavedInMyIdea,
        ratio = (temp?.width ?: 1.0) / (temp?.height ?: 1.0),
        createdByModel = createdByResponse?.mapToDomain()
    )
}

fun FeedContentResponse.mapToDomainPostSimilar() : PostSimilarModel {
    val temp = postContents?.firstOrNull()
    return PostSimilarModel(
        id = id,
        image = temp?.imageUrl,
        isSavedInMyIdea = isSavedInMyIdea,
        ratio = (temp?.width ?: 1.0) / (temp?.height ?: 1.0),
        createdByModel = createdBy?.mapToDomain()
    )
}

/**
 * Carries at most one image. Type, post contents, hashtags and saved count stay null.
 */
fun PostSimilarModel.mapToIdeaPost() : IdeaPostModel {
    return IdeaPostModel(
        id = id,
        ratio = ratio,
        createdBy = createdByModel,
        isSavedInMyIdea = isSavedInMyIdea,
        imageUrls = image?.let { listOf(it) }
    )
}
