/*
 * Maps the response tree into BrazeSegmentEventModel one level at a time, with each nested
 * response converted by its own mapToDomain overload.
 */
@file:JvmName("BrazeSegmentEventModelKt")

package com.zalvator.model.model.common.config

import com.zalvator.data.data.remote.common.config.BrazeSegmentEventResponse

fun BrazeSegmentEventResponse.mapToDomain() = BrazeSegmentEventModel(
    android = android?.mapToDomain(),
)

/**
 * A null events or screens list stays null rather than becoming empty, and each element becomes a
 * NameEventModel.
 */
fun BrazeSegmentEventResponse.EventResponse.mapToDomain() =
    BrazeSegmentEventModel.EventModel(
        events = events?.map { it.mapToDomain() },
        screens = screens?.map { it.mapToDomain() },
    )

fun BrazeSegmentEventResponse.NamedResponse.mapToDomain() =
    BrazeSegmentEventModel.NameEventModel(
        name = name,
    )
