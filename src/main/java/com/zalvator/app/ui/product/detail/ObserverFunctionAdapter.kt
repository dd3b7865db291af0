/*
 * Lets a plain one-argument function be registered as a LiveData Observer by forwarding each
 * changed value to it. As a FunctionAdapter it exposes that function so two adapters can be
 * compared by what they wrap.
 */
package com.zalvator.app.ui.product.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

@Suppress("UNCHECKED_CAST")
class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter is equal when its delegate function equals this
     * one, and hashCode uses the same delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        when {
            other is Observer<*> && other is FunctionAdapter -> return (functionDelegate == other.functionDelegate)
            else -> return false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
