/*
 * Models one feed content item as a data class with optional fields for image lists, video, post
 * details and follower counts, so callers must null-check each field before use.
 */
package com.zalvator.data.data.remote.feed.content

/**
 * Only isSavedInMyIdea is non-null; it defaults to false when absent, so it can be read without a
 * null check.
 */
data class FeedContentResponse(

    val images: List<Image>? = null,
    val imageUrl: String? = null,
    val contentUrl: String? = null,
    val width: Double? = null,
    val height: Double? = null,
    val isFollowing: Boolean? = null,
    val name: String? = null,
    val postCount: Int? = null,
    val id: String? = null,
    val type: String? = null,
    val followerCount: Int? = null,
    val color: String? = null,
    val isSavedInMyIdea: Boolean = false,
    val postContents: List<PostResponse.PostContentResponse>? = null,
    val hashtags: List<PostResponse.HashtagResponse>? = null,
    val createdBy: PostResponse.CreatedByResponse? = null,
    val savedToIdeaCount: Int? = null,
    val videoUrl : String? = null,
    val thumbnailUrl : String? = null,
    val caption : String? = null

    ) {
    /**
     * One entry of images, with its own id, url and Double dimensions, all nullable.
     */
    data class Image(
        val imageUrl: String? = null,
        val id: String? = null,
        val width: Double? = null,
        val height: Double? = null,
    )
}
