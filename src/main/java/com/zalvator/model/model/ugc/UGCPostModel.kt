/*
 * Optional, null-defaulted fields for one user post, filled by the response mappers elsewhere.
 */
package com.zalvator.model.model.ugc

data class UGCPostModel(
    val author: UGCAuthorModel? = null,
    val content: UGCContentModel? = null,
    val createdAt: String? = null,
    val id: String? = null,
    val postView: Int? = null,
    val reaction: UGCReactionModel? = null,
    val updatedAt: String? = null
)
