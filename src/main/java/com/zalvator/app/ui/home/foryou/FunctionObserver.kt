/*
 * Adapts a plain Kotlin function into a lifecycle Observer that passes each changed value straight
 * to it.
 */
package com.zalvator.app.ui.home.foryou

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun onChanged(value: Any?) { function(value) }

    /**
     * Equal to any observer that also exposes a function delegate wrapping the same function;
     * hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
