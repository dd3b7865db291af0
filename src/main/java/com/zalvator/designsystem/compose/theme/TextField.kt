/*
 * Provides TextFields via a static composition local; l48, m40 and s32 copy a style, replacing
 * only its size with a preset.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import presets.TextFieldSizePresets

val localTextField = staticCompositionLocalOf { TextFields }

val TextFieldStyle.l48 get() = copy(size = TextFieldSizePresets.defaultSize)
val TextFieldStyle.m40 get() = copy(size = TextFieldSizePresets.mediumSize)
val TextFieldStyle.s32 get() = copy(size = TextFieldSizePresets.smallSize)
