/*
 * Shows the conditions in a modal bottom sheet with a title, text rendered from HTML, a divider
 * and a confirm button. A dismiss request from outside the sheet and a tap on the button both go
 * through one hide-then-dismiss lambda. That lambda runs onDismiss only after the sheet's hide
 * animation has ended. The sheet state and the coroutine scope are remembered here, so the caller
 * supplies only the HTML and the callback.
 */
package com.zalvator.app.ui.payment.compose.method

import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import kotlinx.coroutines.launch

import textfield.ShapeProvider

import com.zalvator.app.R
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Buttons
import com.zalvator.designsystem.compose.theme.l48

@Composable
fun IPPConditionsBottomSheet(
    ippConditionHtml: String,
    onDismiss: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // With skipPartiallyExpanded set to true, the sheet opens straight to its expanded state and
    // has no half-height stop to settle in.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Hides the sheet and reports the dismissal once hiding has finished
    val hideAndDismiss = remember(onDismiss, coroutineScope, sheetState) {
        {
            // invokeOnCompletion also runs if the hide job is cancelled, for example when the
            // scope leaves composition, so onDismiss is still called in that case.
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
        }
    }

    // fillMaxHeight(0.4f) limits the sheet to 40% of the height it is offered; on an 800dp-tall
    // space that is 320dp.
    ModalBottomSheet(
        onDismissRequest = { hideAndDismiss() },
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.4f),
        sheetState = sheetState,
        shape = ShapeProvider.roundedCornerShape(AppTheme),
        containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
        content = {
            Column(
                modifier = Modifier.navigationBarsPadding(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(id = R.string.payment_ipp_conditions_title),
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.s4),
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.heading4,
                )

                Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
                // The text goes through a TextView because HtmlCompat returns styled Spanned text,
                // which a TextView can show. The factory creates the view once, and update runs
                // again whenever ippConditionHtml changes. Compact mode separates block elements
                // with single line breaks.
                AndroidView(
                    factory = { context -> TextView(context) },
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.s4),
                    update = { textView ->
                        textView.text = HtmlCompat.fromHtml(ippConditionHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    }
                )

                // The weighted spacer takes the height left after the other children are measured,
                // which pushes the divider and button to the bottom. When the text fills the
                // sheet, it gets nothing.
                Spacer(modifier = Modifier.weight(1f))

                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.semanticGrayNeutralBgLightgray,
                    thickness = 1.dp
                )

                BlueprintButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.s4),
                    style = Buttons.primary.l48,
                    text = stringResource(id = R.string.common_popup_got_it),
                    onClick = { hideAndDismiss() }
                )
            }
        }
    )
}
