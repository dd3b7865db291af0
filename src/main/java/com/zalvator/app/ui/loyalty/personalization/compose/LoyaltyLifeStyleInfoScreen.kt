/*
 * Renders a wrapping, vertically scrolling grid of lifestyle chips from the view model's loyalty
 * config and lets the user pick them. The screen collects two flows from the view model, the UI
 * state and the current selection, with lifecycle awareness, so it recomposes whenever either
 * changes. Each chip is drawn by the item composable; taps go back through the view model's input,
 * which updates the selection flow and closes the loop. On each composition the screen also
 * reports whether the selection is large enough to enable the next button.
 */
package com.zalvator.app.ui.loyalty.personalization.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.app.compose.filter.component.FilterBorder
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.loyalty.LoyaltyConfigItem

@Composable
fun LoyaltyLifeStyleInfoItem(
    item: LoyaltyConfigItem,
    selected: Boolean,
    enable: Boolean = true,
    onClick: () -> Unit
) {
    FilterBorder(
        modifier = Modifier
            .wrapContentWidth()
            .requiredHeight(AppTheme.dimens.s8),
        isSelected = selected,
        isEnabled = enable
    ) {
        // The click modifier is added only when enabled, so a locked chip shows its state but
        // ignores taps instead of swallowing them silently.
        Row(
            modifier = (
                if (enable) {
                    Modifier.clickable { onClick() }
                } else {
                    Modifier
                }
                )
                .fillMaxHeight()
                .padding(horizontal = AppTheme.dimens.s4),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same placeholder logo covers both loading and failure, so a chip never shows an
            // empty icon slot.
            AsyncImage(
                model = item.imageUrl,
                contentDescription = "icon",
                modifier = Modifier
                    .requiredSize(width = 21.dp, height = 30.dp),
                placeholder = painterResource(R.drawable.placeholder_logo),
                error = painterResource(R.drawable.placeholder_logo)
            )
            Text(
                text = item.value.toDefaultValue(),
                style = AppTheme.typography.label2
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LoyaltyLifeStyleInfoScreen(
    vm: LoyaltyRequestInfoViewModel
) {
    val state = vm.loyaltyUiState.collectAsStateWithLifecycle()
    val selectedLifeStyles = vm.selectedLifeStyles.collectAsStateWithLifecycle()
    // Anything other than Success draws nothing, but the next-button update below still runs.
    if (state.value is LoyaltyUiState.Success) {
        val successData = (state.value as LoyaltyUiState.Success)
        // Expects at least three status entries; the third one's completed flag locks every chip
        // in this step.
        val isLocked =
            successData.status[2].completed
        val config = successData.config
        FlowRow(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = AppTheme.dimens.s5,
                    top = AppTheme.dimens.s6,
                    end = AppTheme.dimens.s5
                ),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2)
        ) {
            // A null lifestyle list leaves the grid empty rather than failing.
            config.lifestyle?.forEach {
                LoyaltyLifeStyleInfoItem(
                    item = it,
                    selected = selectedLifeStyles.value.orEmpty().any { select -> select.value == it.value },
                    enable = !isLocked,
                    onClick = { vm.input.setLifeStyle(it) }
                )
            }
        }
    }
    // Step 2 unlocks at four or more picks: three selected sends false, four sends true. An empty
    // selection counts as zero.
    vm.input.enabledNextButton(2, selectedLifeStyles.value.orEmpty().size >= 4)
}
