/*
 * Passes each frame time, with the stored impl and index, to LottieAnimatableImpl.a and returns
 * its result.
 */
package lottie

import com.airbnb.lottie.compose.LottieAnimatableImpl

class LottieFrameLambda(
    private val impl: LottieAnimatableImpl,
    private val index: Int,
) : Function1<Long, Any?> {
    override fun invoke(frameTime: Long): Any? {
        return LottieAnimatableImpl.a(impl, index, frameTime)
    }
}
