package com.zalvator.app.compose.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry

/**
 * A compiled composable lambda (scope, entry, composer, changed) used as a destination's content.
 */
@Suppress("UNCHECKED_CAST")
fun navContent(lambda: ComposableLambda): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    lambda as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/**
 * A compiled composable lambda (scope, index, composer, changed) used as a lazy list's item content.
 */
@Suppress("UNCHECKED_CAST")
fun lazyItemContent(lambda: ComposableLambda): @Composable LazyItemScope.(Int) -> Unit =
    lambda as @Composable LazyItemScope.(Int) -> Unit
