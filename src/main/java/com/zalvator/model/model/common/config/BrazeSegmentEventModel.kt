/*
 * Holds Android event and screen names. Every level is nullable, so any missing part of the config
 * stays null instead of failing.
 */
package com.zalvator.model.model.common.config

data class BrazeSegmentEventModel(
    val android: EventModel?,
) {

    data class EventModel(
        val events: List<NameEventModel>? = null,
        val screens: List<NameEventModel>? = null,
    )

    data class NameEventModel(
        val name: String? = null
    )

}
