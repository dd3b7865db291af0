/*
 * Shows a bottom sheet where the user picks one follower from the registration data and confirms
 * the choice. It draws nothing unless the state is Success with a follower model and the
 * showBottomSheet flag is true. A picked row is held only as a pending index inside the sheet. The
 * caller's selectedFollowerState is left untouched until Confirm maps that index back to a
 * Follower and passes it to onOptionSelected. Dismissing the sheet instead passes back the
 * follower already committed. This composable only reads showBottomSheet and never sets it.
 */
package com.zalvator.app.ui.affiliate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.zalvator.app.R
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationUiState
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.l48
import com.zalvator.designsystem.compose.theme.Colors
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.affiliate.Follower

@Composable
fun AffiliateModalFollowerSelectionView(
    uiState: AffiliateRegistrationUiState,
    sheetState: SheetState,
    selectedFollowerState: MutableState<Follower?>,
    showBottomSheet: MutableState<Boolean>,
    onOptionSelected: (Follower?) -> Unit,
) {
    // Any state other than Success, or a missing registerFollowerModel, exits the composable with
    // no UI.
    val data =
        (uiState as? AffiliateRegistrationUiState.Success)?.registerFollowerModel ?: return
    val followerList = data.followers

    if (showBottomSheet.value) {
        ModalBottomSheet(
            onDismissRequest = remember(onOptionSelected, selectedFollowerState) {
                {
                    // Swiping the sheet away discards the pending row choice and reports the
                    // follower committed before the sheet opened.
                    onOptionSelected(selectedFollowerState.value)
                }
            },
            sheetState = sheetState,
            containerColor = Colors.semanticGrayNeutralBgWhite
        ) {
            // This is -1 when the committed follower is null or not in the list, and null when the
            // list itself is null.
            val selectedIndex = followerList?.indexOf(selectedFollowerState.value)
            // This has no keys, so it keeps its first value while the sheet stays open. Hiding the
            // sheet drops this state, so reopening it starts again from the committed follower.
            val selectedState = remember { mutableStateOf(selectedIndex) }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = AppTheme.dimens.s5),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = (data.title?.display).toDefaultValue(),
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.s4)
                        .padding(bottom = AppTheme.dimens.s4)
                        .fillMaxWidth(),
                    color = Colors.semanticGrayNeutralFgHigh,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    style = Typography.heading4,
                    maxLines = 1
                )
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // A null follower list shows no rows, but the title and Confirm button still
                    // appear.
                    itemsIndexed(followerList.orEmpty()) { index, item ->
                        OrderButtonFollowerOption(
                            item = item,
                            index = index,
                            onClick = remember(selectedState) {
                                {
                                    // A row click only changes the pending index. The caller hears
                                    // about it only on Confirm or dismiss.
                                    selectedState.value = it
                                }
                            },
                            selectedIndex = selectedState.value
                        )
                    }
                }

                //Padding para separar el boton del resto de elementos
                Spacer(Modifier.height(AppTheme.dimens.s9 + AppTheme.dimens.s2))
                // The click lambda below reads selectedState at click time, so keying it on the
                // list alone still confirms the latest pending row.
                BlueprintButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.s4),
                    style = AppTheme.buttons.primary.l48,
                    text = stringResource(id = R.string.common_confirm),
                    onClick = remember(onOptionSelected, followerList) {
                        {
                            // getOrNull turns -1 or an out-of-range index into null. For example,
                            // if the committed follower was missing from the list (index -1) and
                            // no row was tapped, Confirm passes null.
                            onOptionSelected(selectedState.value?.let { followerList?.getOrNull(it) })
                        }
                    }
                )
            }
        }
    }
}
