/*
 * Passes click handlers from composable content through a debounced shared flow, so that in a
 * quick burst only the last handler runs, and returns whatever content returns.
 */
package com.zalvator.app.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce

@Composable
fun <T> multipleEventsCutter(
    debounceMillis: Long,
    content: @Composable (MultipleEventsCutterManager) -> T
): T {
    val events = remember {
        // One buffer slot with DROP_OLDEST means tryEmit never fails, and a newer event replaces
        // an older queued one.
        MutableSharedFlow<() -> Unit>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }

    val manager = object : MultipleEventsCutterManager {
        override fun processEvent(event: () -> Unit) {
            events.tryEmit(event)
        }
    }

    val result = content(manager)

    // With 500ms, taps at 0ms and 300ms run only the second handler, at 800ms.
    LaunchedEffect(true) {
        events.debounce(debounceMillis).collect { event ->
            event.invoke()
        }
    }

    return result
}
