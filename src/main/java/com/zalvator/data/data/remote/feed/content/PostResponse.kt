/*
 * Holds a feed post as nested data records: the post carries lists of content items and hashtags
 * plus its creator, and each content item carries image tags that in turn list scored product
 * tags. Every field has a default, so an instance can be built from any subset of values, and
 * readers must handle the nulls.
 */
package com.zalvator.data.data.remote.feed.content

/**
 * isSavedInMyIdea is the only post field that cannot be null; it defaults to false when no value
 * is given.
 */
data class PostResponse(
        val postContents: List<PostContentResponse>? = null,
        val hashtags: List<HashtagResponse>? = null,
        val createdBy: CreatedByResponse? = null,
        val publishedAt: String? = null,
        val isSavedInMyIdea: Boolean = false,
        val id: String? = null,
        val type: String? = null,
        val style: List<String>?  = null,
        val savedToIdeaCount: Int? = null,
        val name: String? = null,
        val caption: String? = null,
        val videoUrl: String? = null,
        val thumbnailUrl: String? = null,
) {
    data class PostContentResponse(
            val id: String? = null,
            val imageUrl: String? = null,
            val referenceUrl: String? = null,
            val width: Double? = null,
            val height: Double? = null,
            val caption: String? = null,
            val imageTags: List<ImageTagResponse>? = null,
    )
    data class HashtagResponse(
            val isFollowing: Boolean? = null,
            val name: String? = null,
            val postCount: Int? = null,
            val id: String? = null,
            val followerCount: Int? = null,
            val imageUrl: String? = null,
            val hashtagViewerCount: Int? = null,
    )

    data class CreatedByResponse(
            val imageUrl: String? = null,
            val profileUrl: String? = null,
            val name: String? = null,
            val id: String? = null,
            val type: String? = null,
    )

    /**
     * x and y are Doubles, and no range is checked here.
     */
    data class ImageTagResponse(
            val productId: String? = null,
            val x: Double? = null,
            val y: Double? = null,
            val tags: List<ProductTagsResponse>? = null,
    ) {
        /**
         * score is a nullable Double that nothing here bounds or sorts.
         */
        data class ProductTagsResponse(
                val type: String? = null,
                val productId: String? = null,
                val score: Double? = null,
        )
    }
}
