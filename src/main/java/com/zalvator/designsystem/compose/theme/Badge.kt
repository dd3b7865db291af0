/*
 * Exposes both badge style objects as static composition locals, each defaulting to the object
 * itself.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf

val localStatusBadges = staticCompositionLocalOf { StatusBadges }
val localInformativeBadges = staticCompositionLocalOf { InformativeBadges }
