/*
 * Draws the footer under an OTP input for four states. Each footer is a ColumnScope extension, so
 * it can center itself with align inside the caller's Column. The countdown footer shows only the
 * remaining-time caption. The two error footers put an error-colored message and a second item in
 * a FlowRow, which moves the second item to a new line when both don't fit. The resend footers
 * wrap a label and icon in a clickable Row that forwards taps to onResendClick. Each footer reads
 * its text and icon from an OTPInputState nested type, named through the typealiases at the end.
 */
package com.zalvator.designsystem.compose.textfield.otp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.zalvator.designsystem.compose.R
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * Shows a single centered caption with the remaining text. It has no tap target, so it takes no
 * callback.
 */
@Composable
internal fun ColumnScope.OTPInputCountdownFooter(otpInputState: Countdown) {
    Text(
        modifier = Modifier
            .align(Alignment.CenterHorizontally),
        text = otpInputState.remaining,
        style = AppTheme.typography.caption5,
        color = AppTheme.colors.semanticSecondaryFgHigh
    )
}

@Composable
internal fun ColumnScope.OTPInputErrorWithCountdownFooter(otpInputState: ErrorWithCountdown) {
    // FlowRow centers each line's items. When the message and the countdown can't share a line,
    // the countdown drops below the message with s1 vertical spacing.
    FlowRow(
        modifier = Modifier
            .align(Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s1)
    ) {
        // Both children carry s3 side padding and the arrangement adds no gap, so on a shared line
        // they sit two s3 steps apart.
        Text(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.s3),
            text = otpInputState.errorMessage,
            style = AppTheme.typography.caption5,
            color = AppTheme.colors.semanticErrorFgHigh
        )
        Text(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.s3),
            text = otpInputState.remaining,
            style = AppTheme.typography.caption5,
            color = AppTheme.colors.semanticSecondaryFgHigh
        )
    }
}

@Composable
internal fun ColumnScope.OTPInputErrorWithResendFooter(
    otpInputState: ErrorWithResend,
    onResendClick: () -> Unit
) {
    // Uses the same wrapping layout as the countdown variant, but the second item is the resend
    // tap target.
    FlowRow(
        modifier = Modifier
            .align(Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s1)
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.s3),
            text = otpInputState.errorMessage,
            style = AppTheme.typography.caption5,
            color = AppTheme.colors.semanticErrorFgHigh
        )
        // clickable is applied before padding, so the s3 side padding is part of the touch area,
        // and taps on the label or the icon both call onResendClick.
        Row(
            modifier = Modifier
                .clickable { onResendClick() }
                .padding(horizontal = AppTheme.dimens.s3),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = otpInputState.resendMessage,
                style = AppTheme.typography.label3,
                color = AppTheme.colors.semanticSecondaryFgHigh
            )
            // The icon size is the sum of the s4 and s1 dimension steps, the same size as in the
            // plain resend footer below.
            Icon(
                painter = painterResource(otpInputState.iconRes),
                contentDescription = "Resend Icon",
                modifier = Modifier.size(AppTheme.dimens.s4 + AppTheme.dimens.s1),
                tint = AppTheme.colors.semanticSecondaryFgHigh
            )
        }
    }
}

/**
 * Here align comes before clickable and there is no padding, so the touch area is only the
 * measured label and icon.
 */
@Composable
internal fun ColumnScope.OTPInputResendFooter(otpInputState: Resend, onResendClick: () -> Unit) {
    // Unlike the error footers, this is a plain Row, so the message and icon never wrap apart.
    Row(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .clickable { onResendClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = otpInputState.message,
            style = AppTheme.typography.label3,
            color = AppTheme.colors.semanticSecondaryFgHigh
        )
        Icon(
            painter = painterResource(otpInputState.iconRes),
            contentDescription = "Resend Icon",
            modifier = Modifier.size(AppTheme.dimens.s4 + AppTheme.dimens.s1),
            tint = AppTheme.colors.semanticSecondaryFgHigh
        )
    }
}


/**
 * Each preview wraps its footer in a Column, because the footers are ColumnScope extensions and
 * can't be called without that receiver.
 */
@Preview
@Composable
internal fun PreviewOTPInputCountdownFooter() {
    Column {
        OTPInputCountdownFooter(otpInputState = Countdown("59 วินาที"))
    }
}

@Preview
@Composable
internal fun PreviewOTPInputErrorExpiredWithCountdown() {
    Column {
        OTPInputErrorWithCountdownFooter(
            otpInputState = ErrorWithCountdown(
                "รหัสยืนยันหมดอายุ",
                "59 วินาที"
            )
        )
    }
}

@Preview
@Composable
internal fun PreviewOTPInputErrorExpiredWithResend() {
    Column {
        // The state is built from positional arguments, so their order has to follow the
        // constructor of OTPInputState.ErrorWithResend.
        OTPInputErrorWithResendFooter(
            ErrorWithResend(
                "รหัสยืนยันหมดอายุ",
                "ขอรหัสใหม่",
                R.drawable.ic_circle_0_fill
            ),
            onResendClick = {}
        )
    }
}


@Preview
@Composable
internal fun PreviewOTPInputErrorInvalidWithCountdown() {
    Column {
        // This gives the FlowRow a longer message than the expired case, the case where the
        // countdown is most likely to move to a second line.
        OTPInputErrorWithCountdownFooter(
            otpInputState = ErrorWithCountdown(
                "รหัสยืนยันไม่ถูกต้อง ลองอีกครั้งหรือขอรหัสใหม่",
                "59 วินาที"
            )
        )
    }
}

@Preview
@Composable
internal fun PreviewOTPInputErrorInvalidWithResend() {
    Column {
        OTPInputErrorWithResendFooter(
            ErrorWithResend(
                "รหัสยืนยันไม่ถูกต้อง ลองอีกครั้งหรือขอรหัสใหม่",
                "ขอรหัสใหม่",
                R.drawable.ic_circle_0_fill
            ),
            onResendClick = {}
        )
    }
}

@Preview
@Composable
internal fun PreviewOTPInputErrorLimitWithCountdown() {
    Column {
        // The message here contains literal brackets and digits. They are plain sample text, and
        // the footer shows them unchanged.
        OTPInputErrorWithCountdownFooter(
            otpInputState = ErrorWithCountdown(
                "กรอก OTP ผิดเกิน 3 ครั้ง กรุณารอ [120] วินาที และลองอีกครั้ง",
                "59 วินาที"
            )
        )
    }
}

@Preview
@Composable
internal fun PreviewOTPInputErrorLimitWithResend() {
    Column {
        OTPInputErrorWithResendFooter(
            ErrorWithResend(
                "กรอก OTP ผิดเกิน 3 ครั้ง กรุณารอ [120] วินาที และลองอีกครั้ง",
                "ขอรหัสใหม่",
                R.drawable.ic_circle_0_fill
            ),
            onResendClick = {}
        )
    }
}

@Preview
@Composable
internal fun PreviewOTPInputResendFooter() {
    Column {
        // This is the only preview without an error line, showing the clickable label and icon on
        // their own.
        OTPInputResendFooter(Resend("ขอรหัสใหม่", R.drawable.ic_circle_0_fill), onResendClick = {})
    }
}

/**
 * These aliases let the footers and previews name the nested OTPInputState types without
 * qualifying them. They are public, while the footers are internal.
 */
typealias Countdown = OTPInputState.Countdown
typealias Resend = OTPInputState.Resend
typealias ErrorWithCountdown = OTPInputState.ErrorWithCountdown
typealias ErrorWithResend = OTPInputState.ErrorWithResend
