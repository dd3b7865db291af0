/*
 * Converts style and room models into drop-down items of one shared shape.
 */
@file:JvmName("RoomDropDownModelKt")

package com.zalvator.model.model.category

/**
 * Style items never get an icon, because iconUrl is always null here.
 */
fun StyleModel.toDropDownModel() :RoomDropDownModel {
    return RoomDropDownModel(
        id = id,
        name = name,
        iconUrl = null
    )
}

/**
 * Room items keep their icon URL.
 */
fun RoomModel.toDropDownModel() :RoomDropDownModel {
    return RoomDropDownModel(
        id = id,
        name = name,
        iconUrl = iconUrl
    )
}
