package app.wrappers

import androidx.paging.b_2

import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.sync.Mutex

/**
 * Continuation of the suspending `b_2.a` call, holding its saved locals, result and label.
 */
class MutexContinuation(
    val pagingHelper: b_2<Any>,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var originalHelper: b_2<*>? = null
    var mutex: Mutex? = null
    var result: Any? = null
    var flags: Int = 0

    /**
     * Saves the result, sets the sign bit in flags, then re-enters pagingHelper.a with this
     * continuation so it resumes at its saved label.
     */
    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        flags = flags or Int.MIN_VALUE
        return pagingHelper.a(this)
    }
}
