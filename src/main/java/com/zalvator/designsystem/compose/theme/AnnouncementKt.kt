/*
 * Declares a composition local that supplies Announcements by default, plus extension properties
 * that derive announcement variants from a spec by copying it. Each property changes a few fields
 * and keeps the rest, so the properties can be chained.
 */
@file:JvmName("AnnouncementKt")

package com.zalvator.designsystem.compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import presets.AnnouncementPresets

val LocalAnnouncement: ProvidableCompositionLocal<Announcements> = staticCompositionLocalOf { Announcements }

/**
 * S returns the receiver unchanged, and M and L only replace its size with a preset.
 */
val AnnouncementSpec.S: AnnouncementSpec get() = normal
val AnnouncementSpec.M: AnnouncementSpec get() = normal.copy(size = AnnouncementPresets.compactSize)
val AnnouncementSpec.L: AnnouncementSpec get() = normal.copy(size = AnnouncementPresets.wideSize)

val AnnouncementSpec.lowEmphasis: AnnouncementSpec get() = normal.copy(isHighEmphasis = false)

val AnnouncementSpec.highEmphasis: AnnouncementSpec get() = normal.copy(isHighEmphasis = true)

val AnnouncementSpec.normal: AnnouncementSpec get() = this

val AnnouncementSpec.float: AnnouncementSpec
    get() = copy(
        elevation = defaultDimension.s4
    )

/**
 * The border colour comes from the spec's current emphasis, so any emphasis change must be applied
 * before fullWidth in a chain.
 */
val AnnouncementSpec.fullWidth: AnnouncementSpec
    get() = copy(
        isShowLabel = false,
        borderColor = containerColor.getColor(isHighEmphasis),
        cornerRadius = 0.dp
    )
