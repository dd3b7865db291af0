package com.zalvator.app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The keys of the items one screen has shown; impressFlow emits a key the first time it is shown.
 */
interface ImpressionState {
    val impressFlow: Flow<Any?>

    fun impress(key: Any?)

    /** Forgets key, so showing it again counts as a new impression. */
    fun remove(key: Any?)
}

class DefaultImpressionState : ImpressionState {
    private val shown = mutableSetOf<Any?>()
    private val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    override val impressFlow: Flow<Any?> = flow

    override fun impress(key: Any?) {
        if (shown.add(key)) flow.tryEmit(key)
    }

    override fun remove(key: Any?) {
        shown.remove(key)
    }
}

@Composable
fun rememberImpressionState(): ImpressionState = remember { DefaultImpressionState() }

/** One state per lifecycle, so a recreated screen reports its items again. */
@Composable
fun getAppImpressionState(lifecycle: Lifecycle): DefaultImpressionState =
    remember(lifecycle) { DefaultImpressionState() }

@Composable
@JvmName("appImpressionState")
fun Lifecycle.getAppImpressionState(): DefaultImpressionState = getAppImpressionState(this)

/**
 * Calls onItemViewed the first time the item with key has at least half of its area inside the
 * window.
 */
fun Modifier.impression(key: Any?, state: ImpressionState, onItemViewed: () -> Unit): Modifier = composed {
    LaunchedEffect(key, state) {
        state.ImpressionCollector(key) { onItemViewed() }
    }
    onGloballyPositioned { coordinates ->
        val bounds = coordinates.boundsInWindow()
        val area = coordinates.size.width.toFloat() * coordinates.size.height
        if (area > 0 && bounds.width * bounds.height * 2 >= area) state.impress(key)
    }
}
