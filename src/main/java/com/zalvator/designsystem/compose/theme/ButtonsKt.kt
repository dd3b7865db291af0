package com.zalvator.designsystem.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import presets.ButtonSizePresets

/**
 * A static local, so changing the provided value recomposes the whole providing subtree. Without a
 * provider, readers get the Buttons object.
 */
val localButtons = staticCompositionLocalOf { Buttons }

/**
 * Copy with the large button size.
 */
val ButtonStyle.l48 get() = copy(size = ButtonSizePresets.largeSize)

/**
 * Copy with the medium button size.
 */
val ButtonStyle.m40 get() = copy(size = ButtonSizePresets.mediumSize)

/**
 * Copy with the small button size.
 */
val ButtonStyle.s32 get() = copy(size = ButtonSizePresets.smallSize)

/**
 * Copy with the tiny button size.
 */
val ButtonStyle.xs28 get() = copy(size = ButtonSizePresets.tinySize)
