/*
 * Holds a nullable list of room scene posts mapped from the room scenes response.
 */
package com.zalvator.model.model.product.detail

import com.zalvator.model.model.idea.content.PostSimilarModel

data class RoomScenesModel(
    val data: List<PostSimilarModel>? = null
)
