/*
 * Provides the regular card presets through a static composition local. Adds getters that each
 * copy the receiver with a new type or size, so calls chain, as in style.Checkbox.sm.
 */
@file:JvmName("RegularSelectionStyleKt")

package com.zalvator.designsystem.compose.selectioncard.model

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import we.RegularSelectionSizes

val LocalRegularSelectionCard: ProvidableCompositionLocal<RegularSelectionCard> =
    staticCompositionLocalOf { RegularSelectionCard }

/**
 * Type
 */
val RegularSelectionStyle.Radio: RegularSelectionStyle
    get() = let {
        // Copies only the preset's type and leaves the receiver's current size in place.
        it.copy(type = RegularSelectionCard.radio.type)
    }

val RegularSelectionStyle.Checkbox: RegularSelectionStyle
    get() = let {
        it.copy(type = RegularSelectionCard.checkbox.type)
    }

/**
 * Size
 */
val RegularSelectionStyle.md: RegularSelectionStyle
    get() = let {
        // Replaces only the size, so the receiver's type stays unchanged.
        it.copy(size = RegularSelectionSizes.md)
    }

val RegularSelectionStyle.sm: RegularSelectionStyle
    get() = let {
        it.copy(size = RegularSelectionSizes.sm)
    }
