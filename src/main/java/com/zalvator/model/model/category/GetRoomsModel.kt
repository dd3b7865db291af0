/*
 * Pairs optional room data with optional errors; either list may be null.
 */
package com.zalvator.model.model.category

import com.zalvator.model.model.common.ErrorModel

data class GetRoomsModel(
    val data: List<RoomModel>? = null,
    val errors: List<ErrorModel>? = null
)
