/*
 * Shows the checkout's point-discount terms in a full-height modal bottom sheet. It contains a
 * title, two bulleted condition paragraphs and a confirm button. Visibility is driven entirely by
 * the caller-owned `showBottomSheet` flag. Setting it to true composes the sheet, and both
 * dismissal paths set it back to false. A swipe or outside tap clears the flag through
 * `onDismissRequest`, while the button first animates the sheet closed and only then clears it.
 */
package com.zalvator.app.ui.checkout.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvator.app.R
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.m40
import kotlinx.coroutines.launch

/**
 * The caller keeps `showBottomSheet` and sets it to true to open the sheet. This function only
 * ever writes false to it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PointDiscountTermAndConsModal(
    showBottomSheet: MutableState<Boolean>,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height. Because
    // it is remembered, this state survives recompositions while the flag toggles.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // The sheet exists in composition only while the flag is true, so clearing it removes the
    // sheet entirely.
    if (showBottomSheet.value) {
        // The empty `dragHandle` lambda removes the default handle, but swiping down still
        // triggers `onDismissRequest`.
        ModalBottomSheet(
            onDismissRequest = remember(showBottomSheet) {
                { showBottomSheet.value = false }
            },
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight(),
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = AppTheme.dimens.rounded4,
                topEnd = AppTheme.dimens.rounded4,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            ),
            containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
            contentColor = AppTheme.colors.semanticGrayNeutralFgHigh,
            dragHandle = {}
        ) {
            // `navigationBarsPadding` keeps the button clear of the system navigation bar.
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(horizontal = AppTheme.dimens.s4)
                    .background(color = AppTheme.colors.semanticGrayNeutralBgWhite),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.checkout_point_redeem_condition_title),
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTheme.typography.heading4
                )
                Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
                val conditions = listOf(
                    stringResource(R.string.checkout_point_redeem_condition_description_1),
                    stringResource(R.string.checkout_point_redeem_condition_description_2)
                )
                // `restLine` indents only the wrapped lines of each condition by 14sp. The first
                // line, which starts with the bullet, is not indented.
                val paragraphStyle = AppTheme.typography.body2.toParagraphStyle().copy(
                    textIndent = TextIndent(restLine = 14.sp)
                )
                // Each condition gets its own paragraph-style span, so each starts on a new line
                // without an explicit newline. With the two conditions above, the result is two
                // paragraphs, each beginning with a bullet and two tabs.
                val annotatedList = buildAnnotatedString {
                    conditions.forEach { text ->
                        withStyle(paragraphStyle) {
                            append("•")
                            // The tabs set the gap after the bullet independently of the 14sp wrap
                            // indent, so changing one does not adjust the other.
                            append("\t\t")
                            append(text)
                        }
                    }
                }
                Text(
                    text = annotatedList,
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.body2,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(AppTheme.dimens.s5))
                BlueprintButton(
                    modifier = Modifier.fillMaxWidth()
                        .padding(vertical = AppTheme.dimens.s4),
                    text = stringResource(R.string.common_popup_got_it),
                    style = AppTheme.buttons.primary.m40,
                    onClick = remember(scope, sheetState, showBottomSheet) {
                        {
                            // The flag is cleared only after the hide animation finishes, so the
                            // sheet is not removed mid-animation. If hiding is cancelled while the
                            // sheet is still visible, the flag stays true and the sheet remains.
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                if (!sheetState.isVisible) {
                                    showBottomSheet.value = false
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}
