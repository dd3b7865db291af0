/*
 * Keeps the state of a suspended `b_2.b` call. invokeSuspend saves the result, marks flags and
 * calls `b_2.b` again with a null first argument and this object.
 */
package app.wrappers

import androidx.paging.b_2

import kotlin.collections.IndexedValue
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.sync.Mutex

/**
 * Continuation of the suspending `b_2.b` call, holding its saved locals, result and label.
 */
class IndexedMutexContinuation(
    val pagingHelper: b_2<Any>,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var originalHelper: b_2<*>? = null
    var indexedValue: IndexedValue<*>? = null
    var mutex: Mutex? = null
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Only the highest bit is set, so the low bits stay intact; for example, flags 1 becomes
        // Int.MIN_VALUE + 1.
        flags = flags or Int.MIN_VALUE
        return pagingHelper.b(null, this)
    }
}
