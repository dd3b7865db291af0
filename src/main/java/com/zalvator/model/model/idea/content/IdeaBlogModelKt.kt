/*
 * Maps an IdeaBlogResponse to IdeaBlogModel, renaming url to contentUrl.
 */
package com.zalvator.model.model.idea.content

import com.zalvator.data.data.remote.idea.IdeaBlogResponse

fun IdeaBlogResponse.mapToDomain(): IdeaBlogModel = IdeaBlogModel(
    id = id,
    type = FeedContentType.BLOG.name.lowercase(),
    title = title,
    imageUrl = imageUrl,
    contentUrl = url,
    width = width,
    height = height
)
