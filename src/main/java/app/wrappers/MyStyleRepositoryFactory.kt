/*
 * Keeps the state of a suspended `SeparatorState.a` call. invokeSuspend saves the result, sets the
 * highest bit of capacity and calls `a` again with a null first argument and this object.
 */
package app.wrappers

import androidx.paging.SeparatorState

import kotlin.coroutines.jvm.internal.ContinuationImpl

class MyStyleRepositoryFactory(
    val separatorState: SeparatorState<Any, Any>,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var spilledState: SeparatorState<*, *>? = null
    var result: Any? = null
    var capacity: Int = 0

    public override fun invokeSuspend(result: Any): Any? {
        this.result = result
        this.capacity = capacity or Int.MIN_VALUE
        return separatorState.a(null, this)
    }
}
