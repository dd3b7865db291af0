/*
 * Converts remote feed responses into domain models. The paginated wrapper copies its cursor
 * metadata and maps each item. Each item becomes a blog, hashtag, video or post model, chosen by
 * its type string. Image URLs and an aspect ratio are worked out for every item, but only the post
 * branch uses them.
 */
package com.zalvator.model.model.idea.content

import com.zalvator.data.data.common.CursorPaginationResponse
import com.zalvator.data.data.remote.feed.content.FeedContentPaginationResponse
import com.zalvator.data.data.remote.feed.content.FeedContentResponse
import com.zalvator.data.data.remote.feed.content.PostResponse
import com.zalvator.model.model.common.CursorPaginationModel

const val VDO_HEIGHT = 493.0

const val VDO_WIDTH = 366.0

/**
 * When meta is null, next, nextToken and limit all come out null, but the Meta and Cursors objects
 * are still built. A null data list stays null rather than becoming empty.
 */
fun FeedContentPaginationResponse.mapToDomain(): CursorPaginationModel<IdeaFeedContentModel> {
    val currentMeta = this.meta?.next
    val cursorsItem = CursorPaginationModel.Cursors(
        nextToken = this.meta?.cursors?.nextToken,
        limit = this.meta?.cursors?.limit
    )
    val meta = CursorPaginationModel.Meta(
        next = currentMeta,
        cursors = cursorsItem
    )

    return CursorPaginationModel(
        meta = meta,
        data = data?.map { dataItem ->
            dataItem.mapToDomain()
        }
    )
}

fun FeedContentResponse.mapToDomain(): IdeaFeedContentModel {
    val images = this.images
    val postContents = this.postContents
    // A non-null images list wins even when it is empty, so post content URLs are used only when
    // images itself is null. Entries without a URL are dropped.
    val mediaUrls = images?.mapNotNull { it.imageUrl }
        ?: postContents?.mapNotNull { it?.imageUrl }
    // The ratio is the first image's width over its height, so 1080 by 1350 gives 0.8. A missing
    // side or a height of zero gives null.
    val mediaImageRatio = images
        ?.takeIf { it.isNotEmpty() }
        ?.getOrNull(0)
        ?.let { media ->
            val h = media.height
            val w = media.width
            if (w != null && h != null && h > 0.0) {
                w / h
            } else {
                null
            }
        }
    val mediaPostContentRatio = postContents
        ?.takeIf { it.isNotEmpty() }
        ?.getOrNull(0)
        ?.let { content ->
            val h = content.height
            val w = content.width
            if (w != null && h != null && h > 0.0) {
                w / h
            } else {
                null
            }
        }
    // Prefers the image ratio and falls back to the first post content's ratio. It stays null if
    // neither can be worked out.
    val mediaRatio = mediaImageRatio ?: mediaPostContentRatio

    // Matching is exact and case-sensitive against the lowercase names, so an uppercase, unknown
    // or null type lands in the post branch.
    return when (this.type) {
        "BLOG".lowercase() -> {
            IdeaBlogModel(
                id = this.id,
                type = this.type,
                title = this.name,
                imageUrl = this.imageUrl,
                contentUrl = this.contentUrl,
                width = this.width,
                height = this.height
            )
        }
        "HASHTAG".lowercase() -> {
            IdeaHashTagModel(
                id = this.id,
                type = this.type,
                name = this.name,
                postCount = this.postCount,
                followerCount = this.followerCount,
                color = this.color,
                isFollowing = this.isFollowing
            )
        }
        "VIDEO".lowercase() -> {
            // Videos ignore their own sizes and always get the fixed ratio 366 / 493, about 0.742.
            IdeaVideoModel(
                id = this.id,
                type = this.type,
                name = this.name,
                caption = this.caption,
                videoUrl = this.videoUrl,
                thumbnailUrl = this.thumbnailUrl,
                createdBy = this.createdBy?.mapToDomain(),
                ratio = VDO_WIDTH / VDO_HEIGHT
            )
        }
        else -> {
            // Null elements in post contents and hashtags are skipped before mapping.
            IdeaPostModel(
                id = this.id,
                type = this.type,
                isSavedInMyIdea = this.isSavedInMyIdea,
                imageUrls = mediaUrls,
                ratio = mediaRatio,
                postContents = postContents?.mapNotNull { it?.mapToDomain() },
                hashtags = this.hashtags?.mapNotNull { it?.mapToDomain() },
                createdBy = this.createdBy?.mapToDomain(),
                savedToIdeaCount = this.savedToIdeaCount
            )
        }
    }
}
