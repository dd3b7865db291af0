/*
 * Maps an extra feed item to a link model, taking the link text from the item's action text.
 */
package com.zalvator.model.model.idea.content

import com.zalvator.data.data.remote.feed.content.ExtraFeedItem

fun ExtraFeedItem.mapToDomain(): IdeaFeedExternalLinkModel {
    return IdeaFeedExternalLinkModel(
        id = this.id,
        type = this.type,
        title = this.title,
        linkText = this.actionText,
    )
}
