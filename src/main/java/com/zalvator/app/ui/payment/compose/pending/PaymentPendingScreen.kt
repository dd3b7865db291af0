/*
 * Shows a waiting screen for a pending payment with a minutes-and-seconds countdown, and leaves
 * the screen once the view model reports completion. The screen starts and stops the view model's
 * timer from lifecycle events. It reads two flows from the view model: one decides what to draw
 * and the other carries the completion event. Content is drawn only for the PendingRemaining
 * state, and NumberTimer renders each two-digit field of the countdown inside a tinted card.
 */
package com.zalvator.app.ui.payment.compose.pending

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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvator.app.R
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.designsystem.compose.theme.AppTheme
import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to one resolved through Koin. redirectToPayment is the caller's
 * navigation hook and is called once the event flow holds Completed.
 */
@Composable
fun PaymentPendingScreen(
    model: PaymentPendingViewModel = koinViewModel(),
    redirectToPayment: () -> Unit,
) {

    // Pause and resume the countdown with the screen's lifecycle
    ComposableLifecycle { _, event ->
        when (event) {
            // ON_RESUME also follows the first creation of the screen, so this call starts the
            // timer on first display as well as after each return to the foreground.
            Lifecycle.Event.ON_RESUME -> model.input.startCountDownTimer()
            // Cancelling on pause keeps the countdown job from running while the screen is not in
            // the foreground. The next ON_RESUME starts it again.
            Lifecycle.Event.ON_PAUSE -> model.input.cancelCountDownTimerJob()
            else -> {}
        }
    }

    // collectAsStateWithLifecycle stops collecting below the STARTED state by default, so the
    // drawn state only updates while the screen is visible.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val eventState by model.eventState.collectAsStateWithLifecycle()
    // The effect is keyed on eventState, so it relaunches only when the event value changes.
    // Recomposition alone does not call redirectToPayment again.
    LaunchedEffect(key1 = eventState) {
        if (eventState is PaymentPendingEventState.Completed) {
            redirectToPayment()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Every state other than PendingRemaining leaves the outer column empty.
        when(uiState){
            is PaymentPendingUiState.PendingRemaining -> {
                // The explicit cast is needed because uiState is a delegated property, and Kotlin
                // cannot smart-cast delegated properties after the is check.
                val state = uiState as PaymentPendingUiState.PendingRemaining
                // Inside this branch, model shadows the view model parameter. Every later use of
                // model here reads the countdown model, not the view model.
                val model = state.countDownPaymentPendingModel
                Column(
                    modifier = Modifier.fillMaxSize()
                        .padding(AppTheme.dimens.s4),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s5, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // requiredSize forces the image box to the sum of the two dimension tokens,
                    // even if the parent's constraints are smaller.
                    Box(
                        modifier = Modifier.requiredSize(AppTheme.dimens.s7 + AppTheme.dimens.s15),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_empty_clock_hourglass),
                            modifier = Modifier.fillMaxSize(),
                            contentDescription = "img"
                        )
                    }

                    Column(
                        modifier = Modifier.padding(horizontal = AppTheme.dimens.s3),
                        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3, Alignment.Top),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.payment_process_pending_title),
                            modifier = Modifier.fillMaxWidth(),
                            color = AppTheme.colors.semanticGrayNeutralFgHigh,
                            style = AppTheme.typography.heading4,
                            textAlign = TextAlign.Center
                        )

                        Text(
                            text = stringResource(R.string.payment_process_pending_desc),
                            modifier = Modifier.fillMaxWidth(),
                            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                            style = AppTheme.typography.body2,
                            textAlign = TextAlign.Center
                        )
                    }

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // NumberTimer only zero-pads the value it receives, so passing minutes
                            // works even though its parameter is named remainingSeconds.
                            NumberTimer(model.minutes)
                            Text(
                                text = ":",
                                color = AppTheme.colors.semanticErrorFgHigh,
                                style = AppTheme.typography.label3
                            )
                            NumberTimer(model.seconds)
                        }
                        // The unit label sits in the outer row, spaced wider than the digits and
                        // the colon in the inner row.
                        Text(
                            text = stringResource(id = R.string.common_min),
                            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                            style = AppTheme.typography.support2
                        )
                    }
                }
            }
            else -> {}
        }

    }
}


/**
 * Draws one countdown field as a padded card with an error-tinted background, so minutes and
 * seconds share the same look.
 */
@Composable
fun NumberTimer(
    remainingSeconds: Int
){
    Card(
        modifier = Modifier.wrapContentSize(),
        shape = RoundedCornerShape(AppTheme.dimens.rounded2),
        colors = CardDefaults.outlinedCardColors(containerColor = AppTheme.colors.semanticErrorBgLowOnWhite)
    ) {
        Box(
            modifier = Modifier.padding(AppTheme.dimens.s3),
            contentAlignment = Alignment.TopStart
        ) {
            // The %02d format pads to at least two digits: 7 becomes "07" and 42 stays "42".
            // Values of 100 or more print every digit, so 125 becomes "125" and the card widens to
            // fit.
            Text(
                text = "%02d".format(remainingSeconds) ,
                color = AppTheme.colors.semanticErrorFgHigh,
                style = AppTheme.typography.numericMedium2
            )
        }
    }
}
