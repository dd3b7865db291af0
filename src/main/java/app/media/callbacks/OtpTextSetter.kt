/*
 * Copies each OTP text it receives into the state and leaves the completion flag unread.
 */
package app.media.callbacks

import androidx.compose.runtime.MutableState

class OtpTextSetter(private val state: MutableState<String>) : (String, Boolean) -> Unit {
    override operator fun invoke(otpText: String, isComplete: Boolean) {
        state.value = otpText
    }
}
