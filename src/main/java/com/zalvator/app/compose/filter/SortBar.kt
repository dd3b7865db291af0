/*
 * Renders a filter row with two pill-shaped chips and a sort popup anchored below them. The left
 * chip's click handler is built by SidePanelToggle from the side-panel state, view model, title
 * and completion callback. The right chip shows the current sort read from sortSelectedState and
 * opens the popup. Popup visibility lives in showSortBottomSheet, which also sets the right chip's
 * colors and chevron rotation on every recomposition. While the popup is open it hosts
 * SortLayoutList, which receives the option list, a local selection state, the view model,
 * onSortSelected and the visibility state itself.
 */
package com.zalvator.app.compose.filter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvator.app.R
import com.zalvator.app.compose.filter.viewmodel.SortingBarViewModel
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.model.model.product.filter.filterProductSortList
import app.compose.bridge.SidePanelToggle
import kotlinx.coroutines.flow.StateFlow
import org.koin.androidx.compose.koinViewModel

@Composable
fun SortBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    viewModel: SortingBarViewModel = koinViewModel(),
    sidePanelState: MutableState<SidePanelState>,
    sortSelectedState: StateFlow<FilterProductSort>,
    onComplete: () -> Unit = {},
    onSortSelected: (FilterProductSort) -> Unit = {}
) {
    // Collected with lifecycle awareness, so new values arrive only while the owning lifecycle is
    // at least STARTED; each emission recomposes this function and updates the label on the right
    // chip.
    val sortSelected by sortSelectedState.collectAsStateWithLifecycle()
    // Single flag for whether the popup is shown: the right chip sets it to true, the popup's
    // dismiss handler sets it to false, and SortLayoutList receives the same instance.
    val showSortBottomSheet = remember { mutableStateOf(false) }
    val sortFilterList = remember { mutableStateOf(filterProductSortList) }
    // remember has no key, so this keeps only the first collected value; later emissions from
    // sortSelectedState change the chip label but do not reset the selection handed to the popup
    // list.
    val sortItemSelected = remember { mutableStateOf(sortSelected) }
    // Degrees applied to the chevron, recomputed from the popup flag below: 0 when the popup is
    // closed and 180 when it is open.
    val arrowRotationState = remember { mutableFloatStateOf(0f) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s3),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Card(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .clickable(
                        onClick = remember(onComplete, sidePanelState, viewModel, title) {
                            SidePanelToggle(
                                mainSidePanelState = sidePanelState,
                                viewModel = viewModel,
                                catId = title,
                                onComplete = onComplete
                            )
                        }
                    ),
                shape = RoundedCornerShape(AppTheme.shapes.radiusFull),
                colors = CardDefaults.cardColors(
                    containerColor = AppTheme.colors.semanticGrayNeutralBgWhite
                ),
                border = BorderStroke(
                    width = AppTheme.dimens.s1,
                    color = AppTheme.colors.semanticGrayNeutralBorderLightgray
                ),
                content = {
                }
            )
            // While the sort popup is open the chevron points up and the chip is highlighted
            val (borderColor, backgroundColor) = if (showSortBottomSheet.value) {
                arrowRotationState.floatValue = 180f
                AppTheme.colors.semanticPrimaryBorderHigh to AppTheme.colors.semanticSecondaryBgLowOnGray
            } else {
                arrowRotationState.floatValue = 0f
                AppTheme.colors.semanticGrayNeutralBorderLightgray to AppTheme.colors.semanticGrayNeutralBgWhite
            }
            // A tap here only opens the popup; it closes through the popup's dismiss handler or
            // when SortLayoutList writes false to the shared flag. The row's vertical padding
            // subtracts s1, the same width as this chip's border, from s2.
            Card(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .clickable(onClick = { showSortBottomSheet.value = true }),
                shape = RoundedCornerShape(AppTheme.shapes.radiusFull),
                colors = CardDefaults.cardColors(
                    containerColor = backgroundColor
                ),
                border = BorderStroke(
                    width = AppTheme.dimens.s1,
                    color = borderColor
                ),
                content = {
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .padding(
                                horizontal = AppTheme.dimens.s4,
                                vertical = AppTheme.dimens.s2 - AppTheme.dimens.s1
                            ),
                        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.filter_sort_by),
                            color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
                            style = AppTheme.typography.label3
                        )
                        // Shows sortSelected from the flow rather than sortItemSelected, so the
                        // chip reflects whatever value the caller publishes; label is resolved as
                        // a string resource id.
                        Text(
                            text = stringResource(sortSelected.label),
                            color = AppTheme.colors.semanticGrayNeutralFgHigh,
                            style = AppTheme.typography.caption5
                        )
                        // The rotation reads arrowRotationState, which the branch above has
                        // already set in this same composition pass.
                        Image(
                            painter = painterResource(R.drawable.ic_chevron_down_line),
                            contentDescription = "",
                            modifier = Modifier
                                .size(AppTheme.dimens.s5)
                                .rotate(degrees = arrowRotationState.floatValue)
                        )
                    }
                }
            )
        }
        // The popup is declared inside this Box, so it is positioned relative to the Box and
        // centered at its top by the alignment below.
        Box(contentAlignment = Alignment.TopStart) {
            if (showSortBottomSheet.value) {
                // Because the popup is focusable, back presses and outside clicks both reach
                // onDismissRequest, which clears the flag and removes the popup.
                Popup(
                    alignment = Alignment.TopCenter,
                    onDismissRequest = { showSortBottomSheet.value = false }, // Dismiss on click outside
                    properties = PopupProperties(
                        focusable = true,
                        dismissOnBackPress = true,
                        dismissOnClickOutside = true
                    )
                ) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(AppTheme.dimens.s4)
                            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
                        shape = RoundedCornerShape(AppTheme.shapes.radiusTopOuter),
                        colors = CardDefaults.cardColors(
                            containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
                        ),
                        elevation = CardDefaults.cardElevation(
                            defaultElevation = AppTheme.dimens.s1
                        )
                    ) {
                        // The same showSortBottomSheet instance is passed down, so a write of
                        // false inside the list removes this popup on the next recomposition;
                        // onSortSelected is forwarded unchanged.
                        SortLayoutList(
                            sortFilterList = sortFilterList,
                            sortSeletedState = sortItemSelected,
                            viewModel = viewModel,
                            onSortSeleted = onSortSelected,
                            showSortBottomSheet = showSortBottomSheet
                        )
                    }
                }
            }
        }
    }
}
