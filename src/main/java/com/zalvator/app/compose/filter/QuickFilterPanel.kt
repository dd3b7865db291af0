/*
 * Renders a card with a height-capped, scrollable checkbox list of one filter's options, followed
 * by a reset and show button section. A local copy of the incoming filter sits in remembered
 * state. Row taps and reset replace that copy with updated copies. Show collects the active
 * options, converts each one with toSelectedFilter and passes the list to onSubmit. The filter
 * argument only seeds the state: remember has no keys, so a later filter from the caller does not
 * replace the selections already made.
 */
package com.zalvator.app.compose.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

@Composable
fun QuickFilterPanel(
    filter: ProductSearchFilterModel,
    onSubmit: (List<SelectedProductFilterModel>) -> Unit
) {
    // Holds the whole model. Each toggle or reset assigns a new copy, and that assignment triggers
    // recomposition of the list.
    val selectedFilters = remember { mutableStateOf(filter) }
    // Passed to FilterButtonSection as isInitialLoad; true keeps its show button enabled.
    val initialLoad = remember { mutableStateOf(true) }

    Card(
        modifier = Modifier
            .padding(AppTheme.dimens.s3)
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(AppTheme.dimens.s3),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.semanticGrayNeutralBgWhite),
        elevation = CardDefaults.cardElevation(
            defaultElevation = AppTheme.dimens.s1,
        )
    ) {
        // heightIn caps the list at 200dp, so a long option list scrolls inside the card and does
        // not push the button section further down.
        LazyColumn(
            modifier = Modifier
                .heightIn(max = 200.dp)
                .padding(AppTheme.dimens.s3)
        ) {
            // The whole row is the click target. The checkbox has no onCheckedChange, so it only
            // shows option.isActive and takes no clicks of its own.
            items(selectedFilters.value.options.orEmpty()) { option ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Rebuilds the whole options list and flips only matching entries. For
                            // example, with [A active, B inactive], tapping B gives [A active, B
                            // active], and tapping A then gives [A inactive, B active]. If options
                            // is null, the list stays null.
                            selectedFilters.value = selectedFilters.value.copy(
                                options = selectedFilters.value.options?.map {
                                    // Matching uses ==, so every option equal to the tapped one
                                    // flips, not just the tapped row.
                                    if (it == option) it.copy(isActive = !it.isActive) else it
                                }
                            )
                        }
                        .padding(vertical = 6.dp)
                ) {
                    Checkbox(
                        checked = option.isActive,
                        onCheckedChange = null,
                        colors = CheckboxDefaults.colors(
                            checkedColor = AppTheme.colors.semanticPrimaryBgMid,
                        )
                    )

                    // An option with a null title shows as an empty label.
                    Text(
                        text = option.title ?: "",
                        modifier = Modifier.padding(horizontal = AppTheme.dimens.s2)
                    )
                }
            }
        }
        // Reset swaps in a new list of copies with isActive = false. Assigning a new value to the
        // state causes recomposition. Reset never calls onSubmit.
        FilterButtonSection(
            isInitialLoad = initialLoad,
            onResetClick = {
                selectedFilters.value = selectedFilters.value.copy(
                    options = selectedFilters.value.options?.map { it.copy(isActive = false) }
                )
            },
            onShowClick = {
                val filterLst = selectedFilters.value.options.orEmpty().filter {
                    // Keeps only active options, in list order. If nothing is active, or options
                    // is null, onSubmit receives an empty list.
                    it.isActive
                }.map {
                    // Each option is converted on the current model at press time, so the result
                    // reflects every toggle and reset made before the press.
                    selectedFilters.value.toSelectedFilter(it)
                }
                onSubmit.invoke(filterLst)
            }
        )
    }

}

/**
 * Preview data with ten options. The first starts active and the second inactive; the rest take
 * the model's default isActive. onSubmit is a no-op, so pressing show has no visible effect here.
 */
@Preview
@Composable
fun PreviewQuickFilter() {
    QuickFilterPanel(
        filter = ProductSearchFilterModel(
            title = "title",
            id = "id",
            type = ProductSearchFilterModel.Type.MULTI_SELECT_CHECKBOX,
            options = listOf(
                ProductSearchFilterModel.Options(isActive = true, title = "1", value = listOf("1"), count = 5),
                ProductSearchFilterModel.Options(title = "2", value = listOf("2"), isActive = false),
                ProductSearchFilterModel.Options(title = "3", value = listOf("3")),
                ProductSearchFilterModel.Options(title = "4", value = listOf("4")),
                ProductSearchFilterModel.Options(title = "5", value = listOf("5")),
                ProductSearchFilterModel.Options(title = "6", value = listOf("6")),
                ProductSearchFilterModel.Options(title = "7", value = listOf("7")),
                ProductSearchFilterModel.Options(title = "8", value = listOf("8")),
                ProductSearchFilterModel.Options(title = "9", value = listOf("9")),
                ProductSearchFilterModel.Options(title = "10", value = listOf("10")),
            )
        ),
        onSubmit = {}
    )
}
