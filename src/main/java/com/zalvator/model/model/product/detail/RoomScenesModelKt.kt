/*
 * Maps the room scenes response into RoomScenesModel, turning each entry into a PostSimilarModel
 * through the entry mapper below.
 */
package com.zalvator.model.model.product.detail

import com.zalvator.data.data.remote.product.detail.DataRoomScenesResponse
import com.zalvator.data.data.remote.product.detail.RoomScenesResponse
import com.zalvator.model.model.idea.content.PostSimilarModel
import com.zalvator.model.model.idea.content.mapToDomain

fun RoomScenesResponse.mapToDomain(): RoomScenesModel {
    return RoomScenesModel(
        data = this.data?.map { it.mapToDomain() }
    )
}

fun DataRoomScenesResponse.mapToDomain(): PostSimilarModel {
    return PostSimilarModel(
        id = this.id,
        image = this.postContents?.getOrNull(0)?.imageUrl,
        isSavedInMyIdea = this.isSavedInMyIdea,
        createdByModel = this.createdByResponse?.mapToDomain()
    )
}
