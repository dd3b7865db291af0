/*
 * Provides TextButtons through a static composition local; lg, md and sm return copies of a style
 * with only the size swapped for a preset.
 */
@file:JvmName("TextButtonsKt")

package com.zalvator.designsystem.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import presets.CompactButtonSizePresets

val localTextButtons = staticCompositionLocalOf { TextButtons }

val TextButtonStyle.lg get() = copy(size = CompactButtonSizePresets.baseSize)
val TextButtonStyle.md get() = copy(size = CompactButtonSizePresets.secondarySize)
val TextButtonStyle.sm get() = copy(size = CompactButtonSizePresets.tertiarySize)
