/*
 * Renders a loyalty profile form where the user picks an occupation and a monthly income from
 * dropdowns and a marital status from a two-column grid of radio cards, all held by one shared
 * view model. The screen collects four flows from the view model in a lifecycle-aware way and
 * draws the form only when the UI state is Success. Every input is disabled once the status entry
 * for the input's current page is marked completed. Each choice goes back through the view model's
 * input setters. On every composition the screen also tells the input, through enabledNextButton
 * with 0, whether all three choices are set.
 */
package com.zalvator.app.ui.loyalty.personalization.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvator.app.R
import com.zalvator.app.compose.component.VerticalGrid
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyUiState
import com.zalvator.designsystem.compose.dropdown.BlueprintDropdown
import com.zalvator.designsystem.compose.dropdown.model.DropdownSize
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.loyalty.LoyaltyConfigItem
import org.koin.androidx.compose.koinViewModel

@Composable
fun LoyaltyWorkInfoScreen(model: LoyaltyRequestInfoViewModel = koinViewModel()) {

  // All four flows are collected before the Success check, so the selection values are always
  // available to the next-button check at the end, even while the form itself is not drawn.
  val state = model.loyaltyUiState.collectAsStateWithLifecycle()
  val selectedOccupation = model.selectedOccupation.collectAsStateWithLifecycle()
  val selectedMonthlyIncome = model.selectedMonthlyIncome.collectAsStateWithLifecycle()
  val selectedMaritalStatus = model.selectedMaritalStatus.collectAsStateWithLifecycle()

  val uiState = state.value
  if (uiState is LoyaltyUiState.Success) {
    // Precondition: status must hold an entry at the input's currentPage index, otherwise this
    // lookup throws.
    val currentPage = uiState.status[model.input.currentPage]
    val completed = currentPage.completed
    val config = uiState.config

    Column(
      modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(
          start = AppTheme.dimens.s5,
          top = AppTheme.dimens.s6,
          end = AppTheme.dimens.s5
        ),
      verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s5),
      horizontalAlignment = Alignment.Start
    ) {

      // A null list in the config becomes an empty list, so the dropdown still renders but offers
      // no options.
      LoyaltyInfoDropDown(
        expanded = !completed,
        title = stringResource(R.string.loyalty_profile_information_occupation_title),
        hint = stringResource(R.string.loyalty_profile_information_occupation_hint),
        list = config.occupation ?: emptyList(),
        selected = selectedOccupation,
        onSelect = model.input::setOccupation
      )

      LoyaltyInfoDropDown(
        expanded = !completed,
        title = stringResource(R.string.loyalty_profile_information_monthly_income_title),
        hint = stringResource(R.string.loyalty_profile_information_monthly_income_hint),
        list = config.income ?: emptyList(),
        selected = selectedMonthlyIncome,
        onSelect = model.input::setMonthlyIncome
      )

      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = stringResource(R.string.loyalty_profile_information_marital_status_title),
          style = AppTheme.typography.label2
        )

        // The grid has two columns, so three marital statuses, for example, give two rows, with
        // one card alone on the second row. weight(1f) splits each row's width evenly between its
        // cards.
        VerticalGrid(
          columns = 2,
          verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
          items = config.maritalStatus ?: emptyList()
        ) {
          LoyaltyInfoRadioButton(
            modifier = Modifier.weight(1f),
            enabled = !completed,
            item = it,
            selected = selectedMaritalStatus,
            onSelect = model.input::setMaritalStatus
          )
        }
      }

    }
  }

  // This sits outside the Success branch, so it runs on every composition. The flag is true only
  // when occupation, income and marital status are all non-null.
  model.input.enabledNextButton(
    0,
    selectedOccupation.value != null &&
        selectedMonthlyIncome.value != null &&
        selectedMaritalStatus.value != null
  )
}

@Composable
fun LoyaltyInfoDropDown(
  expanded: Boolean,
  title: String,
  hint: String,
  list: List<LoyaltyConfigItem>,
  selected: State<LoyaltyConfigItem?>,
  onSelect: (item: LoyaltyConfigItem) -> Unit
) {
  // The placeholder shows the selected item's value and falls back to the hint when nothing is
  // selected or that value is null. onSelect ignores the label and maps the index back into list,
  // so options must stay in the same order and length as list.
  BlueprintDropdown(
    enabled = expanded,
    size = DropdownSize.L48,
    label = title,
    placeholder = selected.value?.value ?: hint,
    options = list.map { it.value.toDefaultValue() },
    onSelect = { _, index -> onSelect(list[index]) }
  )
}

@Composable
fun LoyaltyInfoRadioButton(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  item: LoyaltyConfigItem,
  selected: State<LoyaltyConfigItem?>,
  onSelect: (item: LoyaltyConfigItem) -> Unit
) {
  // The whole card handles the tap. The RadioButton below has a null onClick, so tapping anywhere
  // on the card, the button included, selects the item, and only while enabled is true.
  Card(
    modifier = modifier.clickable(
      enabled = enabled,
      onClick = { onSelect(item) }
    ),
    shape = AppTheme.shapes.roundedCornerShape,
    colors = CardDefaults.outlinedCardColors(containerColor = AppTheme.colors.semanticGrayNeutralFgWhite),
    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    border = BorderStroke(
      width = AppTheme.dimens.s1 / 2,
      color = AppTheme.colors.semanticGrayNeutralBorderLightgray
    ),
  ) {
    Row(
      modifier = Modifier.padding(
        horizontal = AppTheme.dimens.s3,
        vertical = AppTheme.dimens.s5
      ),
      horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s1 + AppTheme.dimens.s3),
      verticalAlignment = Alignment.Top,
    ) {

      // The button shows as selected when the held item equals this card's item, so at most one
      // card in the grid appears selected at a time.
      RadioButton(
        selected = selected.value == item,
        enabled = enabled,
        colors = RadioButtonDefaults.colors(
          selectedColor = AppTheme.colors.semanticPrimaryFgHigh,
          unselectedColor = AppTheme.colors.semanticGrayNeutralBorderLightgray,
          disabledSelectedColor = AppTheme.colors.semanticDisabledFgOnGray,
          disabledUnselectedColor = AppTheme.colors.semanticDisabledBgLow
        ),
        onClick = null,
      )

      Text(
        text = item.value.toDefaultValue(),
        modifier = Modifier.fillMaxWidth(),
        color = when (enabled) {
          // Disabled cards switch their label to the disabled foreground color, which matches the
          // disabled radio colors above.
          true -> AppTheme.colors.semanticGrayNeutralFgHigh
          else -> AppTheme.colors.semanticDisabledFgOnWhite
        },
        style = AppTheme.typography.caption4,
      )
    }
  }
}

@Composable
@Preview
fun PreviewWorkInformationScreen() {
  // Relies on the default koinViewModel() argument, so the preview renders only where Koin can
  // supply the view model.
  LoyaltyWorkInfoScreen()
}
