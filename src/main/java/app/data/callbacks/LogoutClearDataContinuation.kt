/*
 * Stores the resume state for a suspended AuthRepositoryImpl.logoutClearData call. Each resume
 * records the result, sets the sign bit of state and calls logoutClearData again with this
 * continuation. The repository field is not assigned in this class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.callbacks

import com.zalvator.domain.repository.AuthRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LogoutClearDataContinuation : ContinuationImpl {
    var repository: AuthRepositoryImpl? = null
    var result: Any? = null
    var state: Int = 0

    // Not usable without a completion: always fails
    constructor() : super(null) {
        throw NullPointerException()
    }

    constructor(completion: Continuation<Any?>?) : super(completion) {}

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        state = state or Int.MIN_VALUE
        return AuthRepositoryImpl.logoutClearData(null, this)
    }
}
