/*
 * Stores the given OTP text in the state and ignores the validity flag.
 */
package app.media.callbacks

import androidx.compose.runtime.MutableState

class OtpInputWriter(private val state: MutableState<String>) : (String, Boolean) -> Unit {
    override operator fun invoke(otpText: String, isValid: Boolean) {
        state.value = otpText
    }
}
