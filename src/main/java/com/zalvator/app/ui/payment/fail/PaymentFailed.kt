/*
 * Shows the screen for a failed or rejected payment, picking one of four layouts from the error
 * type in PaymentErrorArgs. Every layout reports the user's choice through one callback that takes
 * a PaymentFailAction, so the caller owns all navigation. The three private screens wrap the
 * design-system empty state and differ only in image, title source and how the description is
 * drawn. The preview functions feed sample args through the public entry point, so each branch can
 * be viewed in isolation.
 */
package com.zalvator.app.ui.payment.fail

import android.view.Gravity
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.zalvator.app.R
import com.zalvator.app.ui.checkout.model.PaymentErrorArgs
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.designsystem.compose.emptystateview.EmptyStateView as DesignEmptyStateView
import com.zalvator.app.ui.payment.compose.card.add.model.PaymentTransactionVerificationError
import com.zalvator.app.ui.payment.fail.model.PaymentFailAction
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import payment.fail.PaymentFailedMessage

/**
 * Resolves string resources here and hands plain strings to the helpers, except the OTHERS branch,
 * which passes resource ids. The BackHandler is added after the when, so a back press is captured
 * whichever branch is drawn.
 */
@Composable
fun PaymentFailScreen(
    errorModel : PaymentErrorArgs,
    action: (PaymentFailAction) -> Unit
) {

    // OTHERS, PAYMENT_GATEWAY_FAILED and PAYMENT_GATEWAY_ERROR each get their own layout, and any
    // other error value falls to the else branch.
    when (errorModel.error) {
        PaymentTransactionVerificationError.OTHERS -> {
            // The outer column fills the screen and centres its content vertically. The inner
            // column centres the empty state and the support link horizontally.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.semanticGrayNeutralBgWhite),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // This EmptyStateView takes resource ids inside EmptyStateUiModel, unlike the
                    // design-system view used below, which takes resolved strings. Its button
                    // sends BackToMyOrder.
                    EmptyStateView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        uiModel = EmptyStateUiModel(
                            imageResource = R.drawable.ic_bill_printer_fail,
                            title = R.string.payment_transaction_failure_title,
                            description = R.string.payment_transaction_failure_desciption,
                            buttonText = R.string.review_back_to_my_order
                        ),
                        onAction = {
                            action(
                                PaymentFailAction.BackToMyOrder
                            )
                        }
                    )

                    // Keeps the support link apart from the empty state's button.
                    Spacer(modifier = Modifier.height(AppTheme.dimens.s5))

                    // Plain text made clickable works as a secondary link. It is the only control
                    // on this screen that sends ContactSupport.
                    Text(
                        modifier = Modifier.clickable {
                            action(PaymentFailAction.ContactSupport)

                        },
                        text = stringResource(R.string.payment_transaction_fail_chat_with_support_button),
                        color = AppTheme.colors.semanticPrimaryFgHigh,
                        style = AppTheme.typography.label2,
                    )
                }
            }
        }

        PaymentTransactionVerificationError.PAYMENT_GATEWAY_FAILED -> {
            // The message comes from the error's own text resource. The expiry is read from
            // expiresAtDateFormat, not from the raw expiresAt string.
            PaymentGatewayFailedScreen(
                errorText = stringResource(errorModel.error.text),
                expiresAt = errorModel.expiresAtDateFormat.toDefaultValue(),
                onAction = action
            )
        }

        PaymentTransactionVerificationError.PAYMENT_GATEWAY_ERROR -> {
            // This branch takes its title and description from the args rather than from
            // resources, so what it shows depends on the values the caller supplies.
            PaymentGatewayErrorScreen(
                title = errorModel.title.toDefaultValue(),
                description = errorModel.description.toDefaultValue(),
                onAction = action
            )
        }

        else -> {
            // Every error type not matched above lands here. Only FAILED_PROCESSING turns on the
            // error image, and all others get the cancelled image.
            PaymentErrorScreen(
                errorText = stringResource(errorModel.error.text),
                expiresAt = errorModel.expiresAtDateFormat.toDefaultValue(),
                imageRes = errorModel.error == PaymentTransactionVerificationError.FAILED_PROCESSING,
                onAction = action
            )
        }
    }

    // A back press sends the same BackToMyOrder action as the main buttons instead of using the
    // default back behaviour, for as long as this screen is composed.
    BackHandler {
        action(PaymentFailAction.BackToMyOrder)
    }
}

@Composable
@Preview
fun PreviewPaymentDefaultError() {
    // Only the error is set here, so every other field keeps its default.
    val args = PaymentErrorArgs(
        error = PaymentTransactionVerificationError.OTHERS
    )
    PaymentFailScreen(
        errorModel = args,
        action = {},
    )
}


@Composable
@Preview(locale = "en")
@Preview(locale = "th")
fun PreviewPaymentError() {
    // PAYMENT_CANCELLED reaches the else branch and shows the cancelled image, because it is not
    // FAILED_PROCESSING. The two locale previews check the translated text.
    val args = PaymentErrorArgs(
        error = PaymentTransactionVerificationError.PAYMENT_CANCELLED,
        expiresAt = "2026-01-01T00:00:00Z"
    )
    PaymentFailScreen(
        errorModel = args,
        action = {},
    )
}


@Composable
@Preview
fun PreviewPaymentGatewayError() {
    // The description carries a strong tag so the preview shows the HTML rendering in
    // PaymentGatewayErrorScreen.
    val args = PaymentErrorArgs(
        error = PaymentTransactionVerificationError.PAYMENT_GATEWAY_ERROR,
        title = "Unable to Complete Transaction",
        description = "Please pay within <strong>8 MAY 2024, 13:16</strong>"
    )
    PaymentFailScreen(
        errorModel = args,
        action = {},
    )
}

@Composable
@Preview(locale = "en")
@Preview(locale = "th")
fun PreviewPaymentGatewayFailed() {
    // Exercises the PAYMENT_GATEWAY_FAILED branch, whose description is drawn by
    // PaymentFailedMessage.
    val args = PaymentErrorArgs(
        error = PaymentTransactionVerificationError.PAYMENT_GATEWAY_FAILED,
        expiresAt = "2026-01-01T00:00:00Z"
    )
    PaymentFailScreen(
        errorModel = args,
        action = {},
    )
}


/**
 * When imageRes is true it picks the fail drawable, and when false the cancelled drawable. The
 * description is a single annotated string: the localized template followed by the expiry in its
 * own style.
 */
@Composable
private fun PaymentErrorScreen(
    errorText: String,
    expiresAt: String,
    imageRes: Boolean,
    onAction: (PaymentFailAction) -> Unit,
) {

    DesignEmptyStateView(
        image = if (imageRes) R.drawable.ic_bill_printer_fail else R.drawable.ic_bill_printer_cancelled,
        title = stringResource(R.string.payment_fail_unable_to_complete_transaction_title),
        buttonText = stringResource(R.string.payment_re_payment_button),
        onClick = {
            onAction(PaymentFailAction.BackToMyOrder)
        },
        description = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = buildAnnotatedString {
                    // errorText fills the template's first argument. The expiry is not passed
                    // through the template but appended after it, so it can carry a different span
                    // style.
                    append(
                        stringResource(
                            R.string.payment_fail_unable_to_complete_transaction_description,
                            errorText,
                            ""
                        ),
                    )
                    // label2 is recoloured and turned into a SpanStyle, so only the expiry text
                    // takes that weight and colour. The text before it keeps caption4 in the
                    // low-emphasis colour set on the Text.
                    withStyle(AppTheme.typography.label2.copy(color = AppTheme.colors.semanticGrayNeutralFgHigh).toSpanStyle()) {
                        append(expiresAt)
                    }
                },
                color = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.caption4,
            )

        },
    )
}

@Composable
private fun PaymentGatewayErrorScreen(
    title: String,
    description: String,
    onAction: (PaymentFailAction) -> Unit,
) {

    // The title comes from the error args as a plain string, not from a string resource.
    DesignEmptyStateView(
        image = R.drawable.ic_bill_printer_cancelled,
        title = title,
        buttonText = stringResource(R.string.payment_re_payment_button),
        onClick = {
            onAction(PaymentFailAction.BackToMyOrder)
        },
        description = {
            // The description arrives as HTML, so it is rendered through a classic TextView
            AndroidView(
                factory = {
                    TextView(it).apply {
                        // Turning off font padding keeps the HTML text's line height closer to the
                        // Compose text used elsewhere.
                        includeFontPadding = false
                        // The Kotlin textSize setter takes sp units. setTextAppearance runs after
                        // it, so a text size in that style would replace this one.
                        textSize = 15f
                        setTextAppearance(R.style.TextAppearance_Body2_Subtle)
                        // Centres the lines so they match the centred title and button of the
                        // empty state.
                        setGravity(Gravity.CENTER)
                    }
                },
                update = {
                    it.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
            )
        },
    )
}

/**
 * Unlike PaymentErrorScreen, it leaves the description layout to PaymentFailedMessage, which gets
 * the error text and the expiry as separate values.
 */
@Composable
private fun PaymentGatewayFailedScreen(
    errorText: String,
    expiresAt: String,
    onAction: (PaymentFailAction) -> Unit,
) {

    DesignEmptyStateView(
        image = if (true) R.drawable.ic_bill_printer_fail else R.drawable.ic_bill_printer_cancelled,
        title = stringResource(R.string.payment_fail_unable_to_complete_transaction_title),
        buttonText = stringResource(R.string.payment_re_payment_button),
        onClick = {
            onAction(PaymentFailAction.BackToMyOrder)
        },
        description = {
            PaymentFailedMessage(errorText, expiresAt)
        },
    )
}
