/*
 * Converts post responses into PostSimilarModel, taking the image and aspect ratio from the first
 * image or first content entry, and turns a PostSimilarModel into an IdeaPostModel.
 */
package com.zalvator.model.model.idea.content

import com.zalvator.data.data.remote.feed.content.FeedContentResponse
import com.zalvator.data.data.remote.feed.content.PostResponse
import com.zalvator.data.data.remote.feed.content.PostSimilarResponse

fun PostSimilarResponse.mapToDomain() : PostSimilarModel {
    val firstImage = images?.firstOrNull()
    // Ratio is width over height, a missing side counting as 1.0: width 800 with no height gives
    // 800.0, and no entry gives 1.0.
    return PostSimilarModel(
        id = id,
        image = firstImage?.imageUrl,
        isSavedInMyIdea = isSavedInMyIdea,
        ratio = (firstImage?.width ?: 1.0) / (firstImage?.height ?: 1.0),
        createdByModel = createdByResponse?.mapToDomain()
    )
}

fun FeedContentResponse.mapToDomainPostSimilar() : PostSimilarModel {
    val firstContent = postContents?.firstOrNull()
    return PostSimilarModel(
        id = id,
        image = firstContent?.imageUrl,
        isSavedInMyIdea = isSavedInMyIdea,
        ratio = (firstContent?.width ?: 1.0) / (firstContent?.height ?: 1.0),
        createdByModel = createdBy?.mapToDomain()
    )
}

/**
 * Only these five fields carry over; the others keep their defaults, and a null image leaves
 * imageUrls null.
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
