/*
 * Holds the suspended state of awaitFirstRightClickDown, so that the function can continue when
 * the awaited pointer event arrives.
 */
package contextmenu

import androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RightClickDownContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var scope: AwaitPointerEventScope? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Setting the sign bit marks the label, so the re-entered function treats the call as a
        // resumption.
        label = label or Int.MIN_VALUE
        this.result = result
        // Re-enters the function with this continuation, which carries the stored result.
        return ContextMenuGestures_androidKt.`access$awaitFirstRightClickDown`(null, this)
    }
}
