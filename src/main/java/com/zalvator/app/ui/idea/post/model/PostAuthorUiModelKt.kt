/*
 * Maps a post detail model to the author UI model and maps that UI model back to the lighter post
 * model, carrying the author, image and saved-to-idea state between them. JvmName fixes the
 * Java-facing class name of these top-level functions.
 */
@file:JvmName("PostAuthorUiModelKt")

package com.zalvator.app.ui.idea.post.model

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.idea.content.IdeaPostModel

/**
 * A post with no creator is attributed to "ZalvaTor Editorial", and its image URL falls back through
 * toDefaultValue.
 */
fun IdeaPostDetailModel.mapToPostAuthorUiModel() = PostAuthorUiModel(
    postId = id,
    createByName = createdBy?.name ?: "ZalvaTor Editorial",
    profileUrl = createdBy?.profileUrl,
    publishedAt = publishedAt?.toDefaultValue().toDefaultValue(),
    imageUrl = createdBy?.imageUrl.toDefaultValue(),
    isSavedInMyIdea = isSavedInMyIdea,
    savedToIdeaCount = savedToIdeaCount
)

/**
 * Only fields kept by the UI model are passed, so the remaining IdeaPostModel parameters take
 * their defaults, and imageUrls is a one-item list holding imageUrl.
 */
fun PostAuthorUiModel.mapToIdeaPostModel() = IdeaPostModel(
    id = postId,
    isSavedInMyIdea = isSavedInMyIdea,
    imageUrls = listOf(imageUrl),
    createdBy = IdeaPostDetailModel.CreatedByModel(
        profileUrl = profileUrl, name = createByName
    ),
    savedToIdeaCount = savedToIdeaCount
)
