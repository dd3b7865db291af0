/*
 * Converts a remote post response into the feed's video model by copying its fields one to one.
 * JvmName fixes the Java-visible class name.
 */
@file:JvmName("IdeaVideoModelKt")

package com.zalvator.model.model.idea.content

import com.zalvator.data.data.remote.feed.content.PostResponse

/**
 * The author is mapped only when present, and a null createdBy stays null.
 */
fun PostResponse.mapToDomain(): IdeaVideoModel {
    return IdeaVideoModel(
        id = id,
        type = type,
        name = name,
        videoUrl = videoUrl,
        thumbnailUrl = thumbnailUrl,
        caption = caption,
        createdBy = createdBy?.mapToDomain(),
        // Fixed ratio, not taken from the response
        ratio = 0.742393509127789
    )
}
