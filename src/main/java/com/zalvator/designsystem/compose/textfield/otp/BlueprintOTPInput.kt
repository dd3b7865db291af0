/*
 * Renders a numeric one-time-code entry as a row of fixed character boxes drawn over a
 * BasicTextField, followed by a footer chosen from an OTPInputState. The caller owns the text.
 * BlueprintOTPInput shows otpText, sends each accepted edit back through onValueChange along with
 * a flag that tells whether the code is complete, and drawCharBox draws every slot from that same
 * text. Error styling follows otpInputState.isError, and both resend footers get onResend. The
 * previews keep the text in remembered state, so each footer state can be shown empty or filled.
 */
package com.zalvator.designsystem.compose.textfield.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.TextFields
import com.zalvator.designsystem.compose.theme.TextFieldStyle
import com.zalvator.designsystem.compose.theme.l48

/**
 * Controlled input: nothing changes on screen until the caller feeds the new value back as
 * otpText. The Boolean passed to onValueChange is true only when the accepted text is exactly
 * otpCount characters long.
 */
@Composable
fun BlueprintOTPInput(
    modifier: Modifier = Modifier,
    style: TextFieldStyle = TextFields.highEmphasis.l48,
    otpText: String,
    otpCount: Int = 6,
    otpInputState: OTPInputState,
    onValueChange: (String, Boolean) -> Unit = { _, _ -> },
    onResend: () -> Unit = {}
) {
    // Keyed on Unit, so this check runs once, on first composition. It tests only the initial
    // otpText and throws IllegalArgumentException if that text is longer than otpCount.
    LaunchedEffect(Unit) {
        require(otpText.count() <= otpCount) {
            "Otp text value must not have more than otpCount: $otpCount characters"
        }
    }

    Column {
        // A fresh TextFieldValue is built on every recomposition, with the selection collapsed to
        // the end of otpText. The cursor therefore always returns to the end, and typing always
        // appends to the code or deletes its last character.
        BasicTextField(
            value = TextFieldValue(otpText, selection = TextRange(otpText.count())),
            onValueChange = {
                if (it.text.length <= otpCount) {
                    // Any edit that would exceed otpCount is dropped and the caller is not told
                    // about it. With otpCount 6 and "123456" shown, typing a seventh digit
                    // produces length 7, so the field keeps "123456". Deleting one digit reports
                    // ("12345", false).
                    onValueChange(it.text, it.text.length == otpCount)
                }
            },
            modifier = modifier,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            ),
            decorationBox = {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // One box per slot, whatever the text length. Each box is followed by an 8dp
                    // spacer, the last one included, so the row ends with trailing space. For
                    // example, otpCount 6 gives six boxes and six spacers.
                    repeat(otpCount) { index ->
                        drawCharBox(index, otpText, style, otpInputState.isError)
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }
        )

        // Each footer is preceded by the same s4 gap. Only the two resend variants receive
        // onResend; the countdown variants get the state alone.
        when (otpInputState) {
            is OTPInputState.Countdown -> {
                Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
                OTPInputCountdownFooter(otpInputState)
            }

            is OTPInputState.Resend -> {
                Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
                OTPInputResendFooter(otpInputState, onResend)
            }

            is OTPInputState.ErrorWithCountdown -> {
                Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
                OTPInputErrorWithCountdownFooter(otpInputState)
            }

            is OTPInputState.ErrorWithResend -> {
                Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
                // Like the plain Resend footer, the error-with-resend footer receives onResend.
                OTPInputErrorWithResendFooter(otpInputState, onResend)
            }
        }
    }
}

/**
 * Draws a single slot. The outer box shows a highlight frame when the slot is the next one to
 * fill, and the inner Text shows the character at that index, or nothing.
 */
@Composable
fun drawCharBox(
    index: Int,
    text: String,
    style: TextFieldStyle,
    isError: Boolean
) {
    // The highlighted slot is the first empty one, where index equals the text length. With "12"
    // the third box (index 2) is highlighted. Once the text fills every slot, no index matches, so
    // no box is highlighted.
    val isFocused = text.length == index

    // Empty for any index at or past the end of the text. With text "12", index 1 gives "2", while
    // indexes 2 to 5 give "".
    val char =
        if (index == text.length) "" else if (index > text.length) "" else text[index].toString()

    // The outer size is 1dp plus the sum of two theme dimensions. Its 3dp padding insets the inner
    // Text, so the focus color shows only as a 3dp frame around the inner box. Unfocused slots are
    // transparent.
    Box(
        modifier = Modifier
            .size(
                width = 1.dp + (AppTheme.dimens.s9 + AppTheme.dimens.s1),
                height = 1.dp + (AppTheme.dimens.s10 + AppTheme.dimens.s1)
            )
            .clip(RoundedCornerShape(AppTheme.dimens.rounded4))
            .background(
                if (isFocused) {
                    AppTheme.colors.semanticSupportBlueBorderOnGray
                } else {
                    Color.Transparent
                },
            )
            .padding(3.dp)
    ) {
        // The inner box fills what the outer padding leaves. Its background depends only on
        // isError, while its stroke color depends on both focus and error.
        Text(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(AppTheme.dimens.rounded4))
                .background(
                    if (!isError) {
                        style.color.boxBackgroundColor.enabled
                    } else {
                        style.color.boxBackgroundColor.error
                    }
                )
                .border(
                    width = 1.dp,
                    color = if (isFocused) {
                        // Focus takes priority over error, so even in an error state the next
                        // empty slot gets the focused stroke. If the style defines no focused
                        // stroke color, the enabled color is used.
                        style.color.boxStrokeColor.focused ?: style.color.boxStrokeColor.enabled
                    } else if (isError) {
                        style.color.boxStrokeColor.error
                    } else {
                        style.color.boxStrokeColor.enabled
                    },
                    shape = RoundedCornerShape(style.size.boxCornerRadius)
                )
                .padding(AppTheme.dimens.s1)
                .wrapContentSize(),
            text = char,
            style = style.size.textStyle.merge(color = style.color.textColor)
        )
    }
}

@Composable
@Preview
fun PreviewOTPInputEmptyWithCountdown() {
    // Holding the text in remembered state lets the preview accept typing: onValueChange writes
    // the new text back, and it returns as otpText.
    val value = remember { mutableStateOf("") }

    Box(
        modifier = Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s5)
    ) {
            // Empty code with the Countdown footer. The first box is highlighted because the text
            // length is 0.
            BlueprintOTPInput(
                otpText = value.value,
                otpCount = 6,
                otpInputState = OTPInputState.Countdown(
                    "59 วินาที"
                ),
                onValueChange = { newValue, _ ->
                    value.value = newValue
                },
            )
    }
}

@Composable
@Preview
fun PreviewOTPInputEmptyWithResend() {
    val value = remember { mutableStateOf("") }

    Box(
        modifier = Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s5)
    ) {
            // Empty code with the Resend footer and an icon. onResend keeps its no-op default
            // here, so tapping resend changes nothing.
            BlueprintOTPInput(
                otpText = value.value,
                otpCount = 6,
                otpInputState = OTPInputState.Resend(
                    "ขอรหัสใหม่",
                    iconRes = R.drawable.ic_circle_0_fill,
                ),
                onValueChange = { newValue, _ ->
                    value.value = newValue
                },
            )
    }
}

@Composable
@Preview
fun PreviewOTPInputFilled() {
    // A full six-digit code, so no box is highlighted and further digits are rejected.
    val value = remember { mutableStateOf("123456") }

    Box(
        modifier = Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s5)
    ) {
            BlueprintOTPInput(
                otpText = value.value,
                otpCount = 6,
                otpInputState = OTPInputState.Resend(
                    "ขอรหัสใหม่",
                    iconRes = R.drawable.ic_circle_0_fill,
                ),
                onValueChange = { newValue, _ ->
                    value.value = newValue
                },
            )
    }
}

@Composable
@Preview
fun PreviewOTPInputFilledWithCountdown() {
    val value = remember { mutableStateOf("123456") }

    Box(
        modifier = Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s5)
    ) {
            // The same full code with the Countdown footer in place of Resend.
            BlueprintOTPInput(
                otpText = value.value,
                otpCount = 6,
                otpInputState = OTPInputState.Countdown(
                    "59 วินาที"
                ),
                onValueChange = { newValue, _ ->
                    value.value = newValue
                },
            )
    }
}

@Composable
@Preview
fun PreviewOTPInputFilledExpiredWithCountdown() {
    val value = remember { mutableStateOf("123456") }

    Box(
        modifier = Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s5)
    ) {
            // ErrorWithCountdown takes a message string plus the same countdown string the
            // Countdown previews use. The boxes switch to error colors through isError.
            BlueprintOTPInput(
                otpText = value.value,
                otpCount = 6,
                otpInputState = OTPInputState.ErrorWithCountdown(
                    "รหัสยืนยันหมดอายุ",
                    "59 วินาที"
                ),
                onValueChange = { newValue, _ ->
                    value.value = newValue
                },
            )
    }
}

@Composable
@Preview
fun PreviewOTPInputFilledExpiredWithResend() {
    val value = remember { mutableStateOf("123456") }

    Box(
        modifier = Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s5)
    ) {
            // ErrorWithResend takes a message string, the same resend label the Resend previews
            // use, and an icon resource.
            BlueprintOTPInput(
                otpText = value.value,
                otpCount = 6,
                otpInputState = OTPInputState.ErrorWithResend(
                    "รหัสยืนยันหมดอายุ",
                    "ขอรหัสใหม่",
                    R.drawable.ic_circle_0_fill
                ),
                onValueChange = { newValue, _ ->
                    value.value = newValue
                },
            )
    }
}

@Composable
@Preview
fun PreviewOTPInputFilledInvalidWithCountdown() {
    val value = remember { mutableStateOf("123456") }

    Box(
        modifier = Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s5)
    ) {
            // The same error-with-countdown layout, here with a longer message, which shows how a
            // long message fits in the footer.
            BlueprintOTPInput(
                otpText = value.value,
                otpCount = 6,
                otpInputState = OTPInputState.ErrorWithCountdown(
                    "รหัสยืนยันไม่ถูกต้อง ลองอีกครั้งหรือขอรหัสใหม่",
                    "59 วินาที"
                ),
                onValueChange = { newValue, _ ->
                    value.value = newValue
                },
            )
    }
}

@Composable
@Preview
fun PreviewOTPInputFilledInvalidWithResend() {
    val value = remember { mutableStateOf("123456") }

    Box(
        modifier = Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s5)
    ) {
            // Same message as the preview above, but with the resend footer.
            BlueprintOTPInput(
                otpText = value.value,
                otpCount = 6,
                otpInputState = OTPInputState.ErrorWithResend(
                    "รหัสยืนยันไม่ถูกต้อง ลองอีกครั้งหรือขอรหัสใหม่",
                    "ขอรหัสใหม่",
                    R.drawable.ic_circle_0_fill
                ),
                onValueChange = { newValue, _ ->
                    value.value = newValue
                },
            )
    }
}

@Composable
@Preview
fun PreviewOTPInputFilledLimitWithCountdown() {
    val value = remember { mutableStateOf("123456") }

    Box(
        modifier = Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s5)
    ) {
            // A third error message, with a countdown footer.
            BlueprintOTPInput(
                otpText = value.value,
                otpCount = 6,
                otpInputState = OTPInputState.ErrorWithCountdown(
                    "กรอก OTP ผิดเกิน 3 ครั้ง กรุณารอ [120] วินาที และลองอีกครั้ง",
                    "59 วินาที"
                ),
                onValueChange = { newValue, _ ->
                    value.value = newValue
                },
            )
    }
}

@Composable
@Preview
fun PreviewOTPInputFilledLimitWithResend() {
    val value = remember { mutableStateOf("123456") }
    // Typed as OTPInputState, not as the ErrorWithResend subtype, so that onResend can later
    // replace it with a Countdown.
    val inputState = remember {
        mutableStateOf<OTPInputState>(
            OTPInputState.ErrorWithResend(
                "กรอก OTP ผิดเกิน 3 ครั้ง กรุณารอ [120] วินาที และลองอีกครั้ง",
                "ขอรหัสใหม่",
                R.drawable.ic_circle_0_fill
            ),
        )
    }

    Box(
        modifier = Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s5)
    ) {
            // The only preview that handles onResend. Tapping resend clears the code and swaps the
            // state to Countdown("70"), so the footer and the error styling update on the next
            // recomposition.
            BlueprintOTPInput(
                otpText = value.value,
                otpCount = 6,
                otpInputState = inputState.value,
                onValueChange = { newValue, _ ->
                    value.value = newValue
                },
                onResend = {
                    value.value = ""
                    inputState.value = OTPInputState.Countdown("70")
                }
            )
    }
}
