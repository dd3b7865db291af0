/*
 * Puts the incoming OTP text into the given state and does nothing with the completion flag.
 */
package app.media.callbacks

import androidx.compose.runtime.MutableState

class OtpTextWriter(private val state: MutableState<String>) : (String, Boolean) -> Unit {
    override operator fun invoke(otpText: String, isComplete: Boolean) {
        state.value = otpText
    }
}
