/*
 * Provides divider styles through a static composition local, plus height presets that copy any
 * DividerStyle and keep its color.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.divider.model.DividerStyle

/**
 * The default is the DividerStyles object itself, so readers get its lightGray and midGray presets
 * when no provider exists.
 */
val LocalDivider = staticCompositionLocalOf { DividerStyles }

/**
 * For example, DividerStyles.midGray.d3 keeps midGray's color with a height of 4.dp.
 */
val DividerStyle.d1: DividerStyle
    get() = copy(height = 0.5.dp)

val DividerStyle.d2: DividerStyle
    get() = copy(height = 1.dp)

val DividerStyle.d3: DividerStyle
    get() = copy(height = 4.dp)

val DividerStyle.d4: DividerStyle
    get() = copy(height = 8.dp)

val DividerStyle.d5: DividerStyle
    get() = copy(height = 12.dp)

val DividerStyle.d6: DividerStyle
    get() = copy(height = 16.dp)

val DividerStyle.d7: DividerStyle
    get() = copy(height = 24.dp)

val DividerStyle.d8: DividerStyle
    get() = copy(height = 32.dp)

val DividerStyle.d9: DividerStyle
    get() = copy(height = 40.dp)

val DividerStyle.d10: DividerStyle
    get() = copy(height = 48.dp)
