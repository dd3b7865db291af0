/*
 * Wraps a composable lambda in a class that is invoked with an AnimatedVisibilityScope argument
 * and renders the stored content.
 */
package com.zalvator.app.compose.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

class AppbarAnimatedVisibilityAltContent(
    val content: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) = content()
}
