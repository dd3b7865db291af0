/*
 * Holds the resume state for a suspended call to SearchDetailRepositoryImpl.getAdTemplates. On
 * resume it stores the result, sets the sign bit of state while keeping its low bits, and calls
 * getAdTemplates again with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.callbacks

import com.zalvator.domain.repository.SearchDetailRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AdTemplatesContinuation(val repository: SearchDetailRepositoryImpl, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        state = state or Int.MIN_VALUE
        return SearchDetailRepositoryImpl.getAdTemplates(repository, null, this)
    }
}
