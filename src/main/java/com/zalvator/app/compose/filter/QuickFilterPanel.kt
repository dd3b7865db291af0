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

/**
 * Lists the options of one filter as checkboxes and passes the selected ones to onSubmit when the
 * filter is applied.
 */
@Composable
fun QuickFilterPanel(
    filter: ProductSearchFilterModel,
    onSubmit: (List<SelectedProductFilterModel>) -> Unit
) {
    // remember has no key, so the state is seeded from the first filter only. Later filter
    // arguments are ignored until this leaves the composition.
    val selectedFilters = remember { mutableStateOf(filter) }
    // Passed to FilterButtonSection as enable and starts as true.
    val apply = remember { mutableStateOf(true) }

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
        // The list is capped at 200dp and scrolls past that. The preview's ten options exceed it.
        LazyColumn(
            modifier = Modifier
                .heightIn(max = 200.dp)
                .padding(AppTheme.dimens.s3)
        ) {
            // The whole row is the click target. The checkbox has no onCheckedChange, so it only
            // shows option.selected and takes no clicks of its own.
            items(selectedFilters.value.options) { option ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { option.selected = !option.selected}
                        .padding(vertical = 6.dp)
                ) {
                    Checkbox(
                        checked = option.selected,
                        onCheckedChange = null,
                        colors = CheckboxDefaults.colors(
                            checkedColor = AppTheme.colors.semanticInfoBgNormal,
                        )
                    )

                    // An option with a null displayValue shows as an empty label.
                    Text(
                        text = option.displayValue ?: "",
                        modifier = Modifier.padding(horizontal = AppTheme.dimens.s2)
                    )
                }
            }
        }
        // Reset swaps in a new list of copies with selected = false. Assigning a new value to the
        // state causes recomposition. Reset never calls onSubmit.
        FilterButtonSection(
            enable = apply,
            onResetFilter = {
                selectedFilters.value = selectedFilters.value.copy(
                    options = selectedFilters.value.options.map { it.copy(selected = false) }
                )
            },
            onApplyFilter = {
                val filterLst = selectedFilters.value.options.filter {
                    it.selected
                }.map {
                    SelectedProductFilterModel(it)
                }
                onSubmit.invoke(filterLst)
            }
        )
    }

}

/**
 * The first option starts selected, and there are enough options to show the height cap.
 */
@Preview
@Composable
fun PreviewQuickFilter() {
    QuickFilterPanel(
        filter = ProductSearchFilterModel(
            title = "title",
            id = "id",
            uiType = ProductSearchFilterModel.Type.MULTI_SELECT_CHECKBOX,
            options = listOf(
                ProductSearchFilterModel.Options(selected = true, displayValue = "1", value = "1", count = 5),
                ProductSearchFilterModel.Options(displayValue = "2", value = "2", selected = false),
                ProductSearchFilterModel.Options(displayValue = "3", value = "3"),
                ProductSearchFilterModel.Options(displayValue = "4", value = "4"),
                ProductSearchFilterModel.Options(displayValue = "5", value = "5"),
                ProductSearchFilterModel.Options(displayValue = "6", value = "6"),
                ProductSearchFilterModel.Options(displayValue = "7", value = "7"),
                ProductSearchFilterModel.Options(displayValue = "8", value = "8"),
                ProductSearchFilterModel.Options(displayValue = "9", value = "9"),
                ProductSearchFilterModel.Options(displayValue = "10", value = "10"),
            )
        ),
        onSubmit = {}
    )
}
