/*
 * Converts a room response into the domain RoomModel by copying each matching field.
 */
@file:JvmName("RoomModelKt")

package com.zalvator.model.model.category

import com.zalvator.data.data.remote.room.RoomResponse

/**
 * Nested categories are converted one by one, and a null list stays null; color is not passed, so
 * it keeps its null default.
 */
fun RoomResponse.mapToDomain(): RoomModel = RoomModel(
    id = id,
    name = name,
    subName = subName,
    description = description,
    analyticName = analyticName,
    textColor = textColor,
    roomColor = roomColor,
    searchTerm = searchTerm,
    countContent = countContent,
    imageUrl = imageUrl,
    coverImageUrl = coverImageUrl,
    iconUrl = iconUrl,
    categories = categories?.map { it.mapToDomain() }
)
