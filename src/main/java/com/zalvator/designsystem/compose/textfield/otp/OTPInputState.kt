package com.zalvator.designsystem.compose.textfield.otp

import androidx.annotation.DrawableRes

/**
 * Sealed UI state models used to configure and render [OTPInput].
 *
 * These models represent all the possible visual states the OTP field might need to display,
 * such as countdown, resend, or error messaging.
 */
sealed interface OTPInputState {

    /**
     * represents that UI currently show counting down timer
     */
    data class Countdown(val remaining: String) : OTPInputState

    /**
     * represents that UI currently show resend button
     */
    data class Resend(
        val message: String, @DrawableRes val iconRes: Int
    ) : OTPInputState

    /**
     * represents when there's error with countdown timer
     */
    data class ErrorWithCountdown(
        val errorMessage: String, val remaining: String
    ) : OTPInputState

    /**
     * represents when there's error with resend button
     */
    data class ErrorWithResend(
        val errorMessage: String,
        val resendMessage: String,
        @DrawableRes val iconRes: Int
    ) : OTPInputState

    /**
     * True only for the two error variants; Countdown and Resend report false, so adding a new
     * error state means extending this check or it will render without error styling.
     */
    val isError: Boolean
        get() = this is ErrorWithCountdown || this is ErrorWithResend
}
