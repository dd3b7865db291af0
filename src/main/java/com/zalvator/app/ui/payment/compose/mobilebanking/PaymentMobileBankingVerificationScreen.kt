/*
 * Shows a waiting screen with a countdown while a mobile banking payment is being verified, and
 * passes the payment's outcome to the caller through the action callback. Lifecycle events drive
 * the view model: creation starts payment processing, resume starts the countdown and pause
 * cancels it. The screen collects three flows. uiState picks what to draw, eventState calls for a
 * redirect once it reports Completed, and paymentState is turned into Error, OpenBrowser or
 * Success actions. Only the PendingRemaining UI state draws content; any other state leaves the
 * outer column empty.
 */
package com.zalvator.app.ui.payment.compose.mobilebanking

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvator.app.R
import com.zalvator.app.ui.payment.compose.pending.NumberTimer
import com.zalvator.app.ui.payment.compose.pending.model.MobileBankingPaymentVerificationAction
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.designsystem.compose.theme.AppTheme
import org.koin.androidx.compose.koinViewModel

@Composable
fun PaymentMobileBankingVerificationScreen(
    viewModel: PaymentMobileBankingVerificationViewModel = koinViewModel(),
    action: (MobileBankingPaymentVerificationAction) -> (Unit),
) {
    // Starting the timer on resume and cancelling it on pause ties the countdown job to the time
    // the screen is in the foreground. No job keeps running while paused, and each return starts a
    // new one. Processing runs on ON_CREATE, so it runs again only if the lifecycle is created
    // again.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> viewModel.input.processMobileBankingPayment()
            Lifecycle.Event.ON_RESUME -> viewModel.input.startCountDownTimer()
            Lifecycle.Event.ON_PAUSE -> viewModel.input.cancelCountDownTimerJob()
            else -> {}
        }
    }

    // collectAsStateWithLifecycle stops collecting when the lifecycle falls below STARTED by
    // default. Values emitted while the screen is in the background are only seen once it is
    // started again, and only the latest one.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    val paymentVerificationState = viewModel.eventState.collectAsStateWithLifecycle()
    val paymentState = viewModel.paymentState.collectAsStateWithLifecycle()

    // The effect is keyed on the event value, so it restarts only when a new, unequal value
    // arrives. A Completed value that stays in place after recomposition does not call
    // onRedirectPayment a second time.
    LaunchedEffect(paymentVerificationState.value) {
        if (paymentVerificationState.value is PaymentPendingEventState.Completed) {
            viewModel.input.onRedirectPayment()
        }
    }

    // This is keyed on the payment state in the same way, so each distinct result is forwarded to
    // the caller once. States other than Error, OpenBrowser and PaymentSuccess are ignored here
    // and produce no action.
    LaunchedEffect(paymentState.value) {
        when (val value = paymentState.value) {
            is ProcessPaymentState.Error -> {
                // The error code and expiry time are copied from the state into the action
                // unchanged. The caller decides what to show with them.
                action(
                    MobileBankingPaymentVerificationAction.Error(
                        errorCode = value.errorCode,
                        expiresAt = value.expiresAt,
                    )
                )
            }
            is ProcessPaymentState.OpenBrowser -> {
                action(MobileBankingPaymentVerificationAction.OpenBrowser(value.url))
            }
            is ProcessPaymentState.PaymentSuccess -> {
                action(MobileBankingPaymentVerificationAction.Success(value.model))
            }
            else -> {}
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = AppTheme.colors.semanticGrayNeutralBgWhite),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only PendingRemaining has content. The countdown model inside it is read again on each
        // new state, so the digits follow whatever the view model emits.
        when (val state = uiState.value) {
            is PaymentPendingUiState.PendingRemaining -> {
                val countDownPaymentPendingModel = state.countDownPaymentPendingModel
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(AppTheme.dimens.s5),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s5, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The box size is the sum of two dimension tokens, s15 plus s7. requiredSize
                    // keeps the box at exactly that size even if the parent's constraints are
                    // smaller or larger.
                    Box(
                        modifier = Modifier.requiredSize(AppTheme.dimens.s15 + AppTheme.dimens.s7)
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_empty_clock_hourglass),
                            contentDescription = "img",
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                    Column(
                        modifier = Modifier.padding(horizontal = AppTheme.dimens.s3),
                        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3, Alignment.Top),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(R.string.payment_process_pending_title),
                            modifier = Modifier.fillMaxWidth(),
                            color = AppTheme.colors.semanticGrayNeutralFgHigh,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.heading4,
                        )
                        Text(
                            text = stringResource(R.string.payment_process_pending_desc),
                            modifier = Modifier.fillMaxWidth(),
                            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.body2,
                        )
                    }
                    // The outer row puts the time next to the minute label. The inner row keeps
                    // the digits and the colon more tightly spaced (s1) than the gap before the
                    // label (s2).
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s1),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Minutes and seconds are passed to NumberTimer separately, with a
                            // literal colon between them drawn in the error foreground colour.
                            NumberTimer(countDownPaymentPendingModel.minutes)
                            Text(
                                text = ":",
                                color = AppTheme.colors.semanticErrorFgHigh,
                                style = AppTheme.typography.label3,
                            )
                            NumberTimer(countDownPaymentPendingModel.seconds)
                        }
                        Text(
                            text = stringResource(R.string.common_min),
                            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                            style = AppTheme.typography.support2,
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
