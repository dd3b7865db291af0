/*
 * Converts three remote hashtag response types into IdeaHashTagModel and turns a model into
 * key/value pairs describing a hashtag's details. Each mapper copies only the fields its source
 * offers, and every other field keeps its null default. The JvmName annotation fixes the class
 * name that Java callers see for these top-level functions.
 */
@file:JvmName("IdeaHashTagModelKt")

package com.zalvator.model.model.idea.content

import com.zalvator.data.data.remote.feed.content.DataHashtagResponse
import com.zalvator.data.data.remote.feed.content.PostResponse
import com.zalvator.data.data.remote.idea.IdeaBlogHashtagResponse

/**
 * If data is null, every mapped field becomes null, so the result equals EMPTY.
 */
fun DataHashtagResponse.mapToDomain(): IdeaHashTagModel {
    return IdeaHashTagModel(
        id = this.data?.id,
        name = this.data?.name,
        postCount = this.data?.postCount,
        followerCount = this.data?.followerCount,
        isFollowing = this.data?.isFollowing,
        hashtagViewerCount = this.data?.hashtagViewerCount,
    )
}

/**
 * Uses the raw name rather than the "#"-prefixed hashtagName, and values may be null. Only
 * hashtag_type is a fixed string.
 */
fun IdeaHashTagModel.toHashtagDetailProperties(): List<Pair<String, Any?>> {

    return listOf<Pair<String, Any?>>(
        "hashtag_name" to name,
        "no_of_post" to postCount,
        "no_of_follower" to followerCount,
        "hashtag_following" to isFollowing,
        "hashtag_type" to "Idea Hashtag"
    )
}

fun PostResponse.HashtagResponse.mapToDomain(): IdeaHashTagModel {
    return IdeaHashTagModel(
        id = this.id,
        name = this.name,
        postCount = this.postCount,
        followerCount = this.followerCount,
        isFollowing = this.isFollowing,
        imageUrl = this.imageUrl,
        hashtagViewerCount = this.hashtagViewerCount,
    )
}

/**
 * Fills only id and name, so counts, following state and image stay null.
 */
fun IdeaBlogHashtagResponse.mapToDomain() = IdeaHashTagModel(
    id = this.hashtagId,
    name = this.hashtagName,
)
