/*
 * Converts extra feed items to and from a model whose kind is an enum, translating the raw type
 * strings through a fixed table.
 */
package com.zalvator.model.model.idea.content

import com.zalvator.data.data.remote.feed.content.ExtraFeedItem

/**
 * Any type outside the table, including null, becomes TAKE_QUIZ. The item's id is not copied here.
 */
fun ExtraFeedItem.mapToFeedExtraItemModel(): IdeaFeedExtraItemModel {
    return IdeaFeedExtraItemModel(
        type = this.type,
        extraItemType = this.type.mapTypeToExtraItemType() ?: IdeaFeedExtraItemModel.ExtraItemType.TAKE_QUIZ,
    )
}

/**
 * The request's type comes from the enum's typeName, not from the original string.
 */
fun IdeaFeedExtraItemModel.mapToRequest(): ExtraFeedItem {
    return ExtraFeedItem(
        id = this.id,
        type = this.extraItemType.typeName,
    )
}

/**
 * Matching is exact and case-sensitive, so RETAKE_STYLE gives RETAKE_QUIZ, while lowercase or
 * unknown strings and null give null.
 */
fun String?.mapTypeToExtraItemType(): IdeaFeedExtraItemModel.ExtraItemType? {
    return when (this) {
        "MY_STYLE" -> IdeaFeedExtraItemModel.ExtraItemType.TAKE_QUIZ
        "RETAKE_STYLE" -> IdeaFeedExtraItemModel.ExtraItemType.RETAKE_QUIZ
        "LOGIN" -> IdeaFeedExtraItemModel.ExtraItemType.LOGIN
        else -> null
    }
}
