/*
 * Stores the value that a suspended token lookup resumes with, then re-enters getToken with this
 * continuation.
 */
package Le

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes the token lookup of [SendFileMessageUseCase].
 */
class SendFileMessageTokenContinuation(
    @JvmField val useCase: SendFileMessageUseCase,
    cont: Continuation<Any?>,
) : ContinuationImpl(cont) {
    @JvmField var label: Int = 0
    @JvmField var invokedFlag: Boolean = false
    @JvmField var result: Any? = null

    override fun invokeSuspend(`object`: Any?): Any? {
        this.result = `object`
        // Setting the top bit marks the call as a resumption, so getToken continues from its saved
        // state instead of starting over.
        this.label = this.label or Int.MIN_VALUE
        return useCase.getToken(false, this)
    }
}
