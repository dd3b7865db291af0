package com.zalvator.app.compose.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry

/**
 * A compiled composable lambda (scope, entry, composer, changed) used as a destination's content.
 */
fun navContent(lambda: ComposableLambda): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    unchecked(lambda)

/**
 * A compiled composable lambda (scope, index, composer, changed) used as a lazy list's item content.
 */
fun lazyItemContent(lambda: ComposableLambda): @Composable LazyItemScope.(Int) -> Unit =
    unchecked(lambda)

/**
 * A ComposableLambda implements every arity, while `as` to a function type checks the first arity
 * the object implements (two), so these casts go through a type parameter.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: ComposableLambda): T = lambda as T
