/*
 * Adapts a Throwable-handling function into a LiveData observer whose identity is the wrapped
 * function.
 */
package com.zalvator.app.ui.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Throwable?) -> Unit) :
    Observer<Throwable?>,
    FunctionAdapter {
    override fun onChanged(value: Throwable?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Two instances wrapping the same function are equal and hash alike, so lookups by equals
     * treat them as one observer.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }
}
