/*
 * Extension functions turn banner, post, similar-post and hashtag models into question-type bottom
 * sheet models for confirming a delete or unfollow. Each passes arguments by position, so the
 * seventh value lands in wordRes, while word and iconRes stay null.
 */
@file:JvmName("CustomBottomSheetDialogModelKt")

package com.zalvator.model.model.common

import com.zalvator.model.R
import com.zalvator.model.model.feed.home.BannerModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.model.model.idea.content.PostSimilarModel

fun BannerModel.mapToDialog() = CustomBottomSheetDialogModel(
    id,
    "",
    imageUrl,
    0,
    R.string.delete,
    R.string.keep,
    R.string.idea_board_delete_post_confirm
)

fun PostSimilarModel.mapToDialog() = CustomBottomSheetDialogModel(
    id,
    "",
    image,
    0,
    R.string.delete,
    R.string.keep,
    R.string.idea_board_delete_post_confirm
)

/**
 * Uses the first image URL, or null when imageUrls is null or empty.
 */
fun IdeaPostModel.mapToDialog() = CustomBottomSheetDialogModel(
    id,
    "",
    imageUrls?.firstOrNull(),
    0,
    R.string.delete,
    R.string.keep,
    R.string.idea_board_delete_post_confirm
)

fun IdeaPostDetailModel.mapToDialog() = CustomBottomSheetDialogModel(
    id,
    "",
    postContents?.firstOrNull()?.imageUrl,
    0,
    R.string.delete,
    R.string.keep,
    R.string.idea_board_delete_post_confirm
)

/**
 * Unlike the post mappers, this keeps the hashtag name and uses unfollow and cancel texts.
 */
fun IdeaHashTagModel.mapToDialog() = CustomBottomSheetDialogModel(
    id,
    hashtagName,
    imageUrl,
    0,
    R.string.unfollow,
    R.string.cancel,
    R.string.unfollow_confirm_title
)
