/*
 * Wraps a State as a function that reads its current value on each call.
 */
package pager

import androidx.compose.runtime.State

internal class PagerStateValueReference(private val receiver: State<*>) : () -> Any? {
    override fun invoke(): Any? = receiver.value
}
