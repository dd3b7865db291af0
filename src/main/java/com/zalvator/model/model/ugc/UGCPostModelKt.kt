/*
 * Turns post responses, singly or paginated, into domain models by copying fields across. From the
 * attachments it also derives a clamped image aspect ratio and a cover image URL.
 */
@file:JvmName("UGCPostModelKt")

package com.zalvator.model.model.ugc

import com.zalvator.data.common.PaginatedResponse
import com.zalvator.data.data.remote.ugc.UGCAttachmentResponse
import com.zalvator.data.data.remote.ugc.UGCPostResponse
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.PaginatedModel

/**
 * Author, content and reaction objects are always created, so a missing response author still
 * gives a non-null model whose fields are all null.
 */
fun UGCPostResponse.mapToDomain(): UGCPostModel {
    val author = UGCAuthorModel(
        this.author?.avatarUrl,
        this.author?.displayName,
        this.author?.id,
        this.author?.role,
        this.author?.userId
    )
    val content = UGCContentModel(
        this.content?.attachments?.map { UGCAttachmentModel(it.caption,it.imageUrl,it.height,it.width,) },
        this.content?.body,
        this.content?.title,
        this.content?.hashtags,
        this.content?.affiliateText,
        this.content?.attachments
            ?.filter { it.imageUrl != null }
            ?.firstOrNull()
            .calculateAspectRatio(),
        this.content?.attachments
            ?.filter { it.imageUrl != null }
            ?.firstOrNull()
            ?.imageUrl.toDefaultValue()
    )
    val reaction = UGCReactionModel(
        UGCReactionModel.Like(
            this.reaction?.like?.count,
            this.reaction?.like?.isReacted
        )
    )
    return UGCPostModel(
        author,
        content,
        this.createdAt,
        this.id,
        this.postView,
        reaction,
        this.updatedAt
    )
}

// Width-to-height ratio of the attachment, kept between 0.77 and 1
fun UGCAttachmentResponse?.calculateAspectRatio(): Float {
    if (this != null) {
        // A missing dimension counts as 1. For example, width 600 with no height gives 600, which
        // is clamped to 1.
        val h = (this.height ?: 1).toFloat()
        val w = (this.width ?: 1).toFloat()
        val minRatio = 0.77f
        val maxRatio = 1f
        val differences = w / h
        return when {
            // Width 600 and height 1000 give 0.6, which is raised to 0.77; 800 by 1000 stays at
            // 0.8.
            differences < minRatio -> minRatio
            differences > maxRatio -> maxRatio
            else -> differences
        }
    }
    return 1f
}

fun PaginatedResponse<UGCPostResponse>.mapToDomain(): PaginatedModel<UGCPostModel> {
    val pagination = PaginatedModel.Pagination(
        this.pagination?.page,
        this.pagination?.offset,
        this.pagination?.total,
        this.pagination?.next,
        this.pagination?.prev
    )

    // A null item list stays null rather than empty, and count is copied rather than recomputed.
    return PaginatedModel(
        this.count,
        pagination,
        this.items?.map { it -> return@map it.mapToDomain() }
    )
}
