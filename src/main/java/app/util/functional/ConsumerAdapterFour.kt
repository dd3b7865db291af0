/*
 * Wraps a callback taking nullable T as a Java Consumer, forwarding each value.
 */
package app.util.functional

import java.util.function.Consumer

class ConsumerAdapterFour<T>(private val callback: (T?) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback.invoke(t)
    }
}
