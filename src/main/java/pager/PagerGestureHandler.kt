@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pager

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import kotlinx.coroutines.coroutineScope

/**
 * Suspend gesture handler that records, for each gesture on the pager,
 * the offset between the first down and the final up position.
 */
internal class PagerGestureHandler(private val pagerState: PagerState) {

    suspend fun invoke(scope: PointerInputScope) {
        coroutineScope {
            // Each gesture is handled in turn, and the down counts even if a child already
            // consumed it.
            scope.awaitEachGesture {
                // Each gesture starts with a finger-down event.
                val firstDown = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                // Reset the value
                pagerState.upDownDifference = Offset.Zero
                do {
                    // Listening on the Initial pass sees events before the pager and its children
                    // can consume them.
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    // the up event of the gesture, once every pointer has been lifted.
                    val upEvent = if (event.changes.all { it.changedToUp() }) event.changes[0] else null
                    // The first change's position is used, which may belong to a different pointer
                    // than the first down.
                    if (upEvent != null) {
                        // finger was lifted, calculate the total drag delta
                        pagerState.upDownDifference = upEvent.position - firstDown.position
                        // If the gesture is cancelled before every pointer lifts, upDownDifference
                        // keeps the zero set at the start.
                        return@awaitEachGesture
                    }
                } while (true)
            }
        }
    }
}
