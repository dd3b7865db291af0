/*
 * Compose helpers that apply a modifier only when a condition holds and convert pixels to dp.
 */
package com.zalvator.designsystem.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * When the condition is false, the lambda is not run and the receiver is returned unchanged.
 */
@Composable
fun Modifier.conditional(
    condition: Boolean,
    modifier: @Composable Modifier.() -> Modifier,
): Modifier = if (condition) this.then(Modifier.modifier()) else this

@Composable
fun Int.pxToDp(): Dp {
    // Reads the density from composition and divides by it, so 300 px at density 2.0 gives 150 dp.
    val density = LocalDensity.current
    return (this / density.density).dp
}
