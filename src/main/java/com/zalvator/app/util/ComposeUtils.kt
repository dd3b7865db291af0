/*
 * Shared Compose helpers: composition locals that must be provided higher in the tree, a
 * composable that forwards lifecycle events to a callback, and a navigation registration that
 * applies one fixed set of screen transitions.
 */
package com.zalvator.app.util

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.routable.AppRoutable

/**
 * Reading any of these locals with no provider above throws IllegalStateException through error();
 * being static, a changed value recomposes everything under the provider, not only the readers.
 */
val localActivity = staticCompositionLocalOf<ComponentActivity> { error("Activity not found") }

val localAppRoutable = staticCompositionLocalOf<AppRoutable> { error("AppRoutable not found") }

val localAppPreference =
    staticCompositionLocalOf<AppPreference> { error("AppPreference not found") }

@Composable
fun ComposableLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit,
) {
    // Keyed on lifecycleOwner, so a new owner disposes the old observer and registers a fresh one;
    // onEvent is not a key, so the lambda captured when the effect ran keeps receiving events.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { owner, event ->
            onEvent(owner, event)
        }

        // On being added, a lifecycle observer is also sent the events up to the owner's current
        // state.
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer when this leaves composition or the owner changes stops events
        // reaching a stale callback.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * A pushed screen slides in from the right while the previous one fades out; on back, the revealed
 * screen fades in and the popped one slides out to the right.
 */
fun NavGraphBuilder.registerScreen(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = composable(
    route = route,
    arguments = arguments,
    deepLinks = deepLinks,
    enterTransition = {
        slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left)
    },
    exitTransition = {
        fadeOut()
    },
    popEnterTransition = {
        fadeIn()
    },
    popExitTransition = {
        slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right)
    },
    content = content,
)
