/*
 * Provides the Colors object through a static composition local.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf

val localColors = staticCompositionLocalOf { Colors }
