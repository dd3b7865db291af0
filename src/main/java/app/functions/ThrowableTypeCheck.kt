/*
 * Kind 0 only casts to FocusState and returns Unit. Any other kind returns whether the throwable's
 * runtime class is in retryableExceptionTypes.
 */
package app.functions

import androidx.compose.ui.focus.FocusState
import com.zalvator.common.core.util.retryableExceptionTypes

class ThrowableTypeCheck(private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                (input as FocusState)
return Unit
            }
            else -> {
                return retryableExceptionTypes.contains((input as Throwable)::class)
            }
        }
    }
}
