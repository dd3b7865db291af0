/*
 * Continuation used when lottieComposition resumes, holding fields it reads and writes across
 * suspension.
 */
package lottie

import com.airbnb.lottie.compose.lottieComposition
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LottieCompositionContinuation(
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var compositionSpec: Any? = null
    var cacheKey: String? = null
    var composition: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // This sets the sign bit and keeps the lower bits, so a label of 1 becomes Int.MIN_VALUE +
        // 1.
        this.label = this.label or Int.MIN_VALUE
        return lottieComposition(null, null, null, null, null, null, this)
    }

    var url: String? = null
}
