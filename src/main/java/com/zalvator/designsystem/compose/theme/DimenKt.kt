/*
 * Holds the default spacing scale and a static composition local that returns it when no value is
 * provided.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

val localDimens = staticCompositionLocalOf { defaultDimension }

/**
 * The arguments are positional, so their order must match the Dimensions constructor parameters.
 */
val defaultDimension = Dimensions(
    2.dp,
    4.dp,
    8.dp,
    12.dp,
    16.dp,
    24.dp,
    32.dp,
    40.dp,
    48.dp,
    56.dp,
    64.dp,
    72.dp,
    80.dp,
    88.dp,
    96.dp,
    2.dp,
    4.dp,
    6.dp,
    8.dp,
    12.dp,
    16.dp
)
