/*
 * Maps idea hashtags and post hashtag responses to search hashtag models; only the idea mapping
 * carries the brief post and follower counts.
 */
@file:JvmName("SearchHashtagModelKt")

package com.zalvator.model.model.detail

import com.zalvator.data.data.remote.feed.content.PostResponse
import com.zalvator.model.model.idea.content.IdeaHashTagModel

fun IdeaHashTagModel.mapToSearchHashtagModel(): SearchHashtagModel? {
    return try {
        SearchHashtagModel(
            id = id!!,
            text = name!!,
            postCount = postCountBrief,
            followerCount = followerCountBrief
        )
    } catch (ex: Exception) {
        // A null id or name makes !! throw, and the catch turns that into a null result.
        null
    }
}

fun PostResponse.HashtagResponse.toDomain(): SearchHashtagModel? {
    return try {
        SearchHashtagModel(id = id!!, text = name!!)
    } catch (e: Exception) {
        null
    }
}
