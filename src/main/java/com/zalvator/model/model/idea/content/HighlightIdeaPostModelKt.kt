/*
 * Maps a HighlightIdeaPostResponse to its domain model, copying fields one to one.
 */
package com.zalvator.model.model.idea.content

import com.zalvator.data.data.remote.idea.HighlightIdeaPostResponse

fun HighlightIdeaPostResponse.mapToDomain(): HighlightIdeaPostModel = HighlightIdeaPostModel(
    id = id,
    caption = caption,
    imageUrl = imageUrl,
    createdBy = HighlightIdeaPostModel.Author(
        imageUrl = createdBy?.imageUrl,
        name = createdBy?.name
    ),
    style = style?.filterNotNull(),
    order = order,
    highlightPostStyle = highlightPostStyle
)
