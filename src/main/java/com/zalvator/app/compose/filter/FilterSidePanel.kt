/*
 * Builds a full-height panel where the user picks product filters and then applies or resets them.
 * FilterSidePanel pushes the caller's arguments into the view model's input, asks it to fetch
 * filters, and renders three parts: a row of tags from the selected-filter StateFlow, a lazy list
 * of collapsible sections, and a bottom bar of buttons. Each section's control comes from
 * FilterItems, which picks a composable by filter type and reports every choice as an option
 * paired with its SelectedProductFilterModel. The handler built from the view model and that
 * filter receives these choices. The isInitialLoad flag is shared between the range controls and
 * the Show button, and a remembered map keeps collapsed sections across items.
 */
package com.zalvator.app.compose.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvator.app.R
import com.zalvator.app.compose.filter.viewmodel.FilterSidePanelViewModel
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.designsystem.compose.accordian.Accordion
import com.zalvator.designsystem.compose.accordian.BlueprintAccordion
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.category.CategoryArgs
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import java.util.HashMap
import kotlinx.coroutines.flow.StateFlow
import org.koin.androidx.compose.koinViewModel

@Composable
fun FilterSidePanel(
    isAlgolia: Boolean = false,
    categoryArgs: CategoryArgs? = null,
    keyword: String? = null,
    lockFilterParams: List<GetProductFilterRequest.Filter> = emptyList(),
    selectedFilters: List<SelectedProductFilterModel> = emptyList(),
    onFilterSelected: (List<SelectedProductFilterModel>) -> Unit = {},
    onClose: () -> Unit = {},
    viewModel: FilterSidePanelViewModel = koinViewModel<FilterSidePanelViewModel>(),
) {
    // These calls sit directly in the composable body, so they run again on every recomposition of
    // FilterSidePanel. All inputs are set before fetchFilter is called.
    viewModel.input.setIsAlgolia(isAlgolia)
    viewModel.input.setCategory(categoryArgs)
    viewModel.input.setSearchTerm(keyword)
    viewModel.input.setLockFilterParams(lockFilterParams)
    viewModel.input.setSelectedFilter(selectedFilters)
    viewModel.input.fetchFilter()
    // collectAsState with no initial value reads the StateFlow's current list, and any new list
    // recomposes the LazyColumn below.
    val filterState = viewModel.filters.collectAsState()
    // Titles of the sections the user has collapsed
    val collapseSection = remember { hashMapOf<String, Unit>() }
    // The one flag is shared by the range filters and the Show button, which is disabled while it
    // is false.
    val isInitialLoad = remember { mutableStateOf(true) }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.semanticGrayNeutralBgWhite
        ),
        elevation = CardDefaults.cardElevation(AppTheme.dimens.s1),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimens.s4),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = onClose) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        tint = AppTheme.colors.semanticGrayNeutralFgHigh,
                        modifier = Modifier
                            .width(AppTheme.dimens.s4)
                            .height(AppTheme.dimens.s4)
                    )
                }
                Text(
                    text = stringResource(R.string.filter_title),
                    style = AppTheme.typography.heading3,
                    color = AppTheme.colors.semanticGrayNeutralFgHigh
                )
            }
        }
        // The StateFlow itself is passed, not its value, so that only FilterSelectedSection
        // collects it and recomposes on changes.
        val selectedFilter = viewModel.selectedFilter
        FilterSelectedSection(
            selectedFilterState = selectedFilter,
            onRemoveTag = viewModel.input::removeSelectedFilter
        )
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(AppTheme.colors.semanticGrayNeutralBgMidgray)
        )
        // weight(1f) lets the list take the height left between the tag row and the button bar,
        // which keeps the buttons pinned at the bottom.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            // Each filter becomes one accordion whose body is that filter's control. A new
            // FilterSelectionHandler is built for each filter and recomposition.
            items(filterState.value) { filter ->
                FilterHeader(filter, collapseSection) {
                    FilterItems(
                        isInitialLoad,
                        filter,
                        callback = FilterSelectionHandler(viewModel, filter)
                    )
                }
            }
        }
        // Reset clears the selection and refetches, as a selection does. Show sends the applied
        // event for the current keyword and hands the selection to the caller's onFilterSelected.
        FilterButtonSection(
            isInitialLoad,
            onResetClick = {
                viewModel.input.clearSelectedFilter()
                viewModel.input.fetchFilter()
            },
            onShowClick = {
                viewModel.input.eventProductListedFilteredApplied(keyword)
                onFilterSelected(viewModel.selectedFilter.value)
            }
        )
    }
}

/**
 * When isInitialLoad is omitted, a new state holding true is made on each call and is shared with
 * no button. delayMillis is passed only to the two range controls.
 */
@Composable
fun FilterItems(
    isInitialLoad: MutableState<Boolean> = mutableStateOf(true),
    item: ProductSearchFilterModel,
    delayMillis: Long = 2000L,
    callback: (ProductSearchFilterModel.Option, SelectedProductFilterModel) -> Unit,
) {
    // Types with no branch here render nothing inside their section. The accordion header is still
    // drawn by FilterHeader.
    when (item.type) {
        ProductSearchFilterModel.Type.SINGLE_SELECT_KEYPAD -> {
            // Each preset-option branch follows one pattern: the option is converted with
            // toSelectedFilter and passed to the callback together with that result.
            FilterKeypad(item) { option ->
                callback(option, item.toSelectedFilter(option))
            }
        }
        ProductSearchFilterModel.Type.MULTI_SELECT_CHECKBOX -> {
            FilterCheckbox(item) { option ->
                callback(option, item.toSelectedFilter(option))
            }
        }
        ProductSearchFilterModel.Type.RANGE_CHECKBOX -> {
            FilterRangeCheckbox(item) { option ->
                callback(option, item.toSelectedFilter(option))
            }
        }
        ProductSearchFilterModel.Type.MULTI_SELECT_IMAGE -> {
            FilterImage(item) { option ->
                callback(option, item.toSelectedFilter(option))
            }
        }
        ProductSearchFilterModel.Type.IMAGE_AND_CHECKBOX -> {
            FilterImageAndCheckBox(item) { option ->
                callback(option, item.toSelectedFilter(option))
            }
        }
        ProductSearchFilterModel.Type.MULTI_SELECT_PICTOGRAM -> {
            FilterPictogram(item) { option ->
                callback(option, item.toSelectedFilter(option))
            }
        }
        // The first lambda handles values the user typed, as a CurrentInput range. The second
        // handles preset options.
        ProductSearchFilterModel.Type.RANGE_KEYPAD -> {
            FilterKeypadRange(
                isInitialLoad,
                item,
                delayMillis,
                { min, max ->
                    val input = ProductSearchFilterModel.CurrentInput(min.toIntOrNull(), max.toIntOrNull())
                    callback(input, item.toSelectedFilter(input))
                }
            ) { option ->
                callback(option, item.toSelectedFilter(option))
            }
        }
        // A legacy range reports only typed values.
        ProductSearchFilterModel.Type.LEGACY_RANGE -> {
            FilterLegacyRange(isInitialLoad, item, delayMillis) { min, max ->
                val input = ProductSearchFilterModel.CurrentInput(min.toIntOrNull(), max.toIntOrNull())
                callback(input, item.toSelectedFilter(input))
            }
        }
        else -> Unit
    }
}

/**
 * collapseSections is keyed by the section title, so two filters with the same title share one
 * collapsed state.
 */
@Composable
fun FilterHeader(
    filter: ProductSearchFilterModel,
    collapseSections: HashMap<String, Unit>,
    item: @Composable () -> Unit,
) {
    BlueprintAccordion(
        title = filter.title.toDefaultValue(),
        count = filter.headerCount?.takeIf { it > 0 },
        spec = Accordion.Default.XL56,
        containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
        initialExpanded = collapseSections[filter.title.toDefaultValue()] == null,
        onExpandedChange = { isExpanded ->
            val key = filter.title.toDefaultValue()
            if (isExpanded) {
                collapseSections.remove(key)
            } else {
                collapseSections.put(key, Unit)
            }
        }
    ) {
        item()
    }
    Spacer(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgMidgray)
    )
}

@Composable
fun FilterSelectedSection(
    selectedFilterState: StateFlow<List<SelectedProductFilterModel>>,
    onRemoveTag: (SelectedProductFilterModel) -> Unit,
) {
    // Collection follows the lifecycle, so tags stop updating while the owner is below its active
    // state.
    val selectedFilters by selectedFilterState.collectAsStateWithLifecycle()
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = AppTheme.dimens.s4),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
    ) {
        items(selectedFilters) { filterQuery ->
            val validFilter = filterQuery.filterQuery?.type
            // Only legacy ranges, and keypad ranges whose value the user typed, get unit
            // formatting. Every other filter uses filterTitle unchanged, and a null title gives no
            // tag.
            val title = if (validFilter == ProductSearchFilterModel.Type.LEGACY_RANGE.key || (validFilter == ProductSearchFilterModel.Type.RANGE_KEYPAD.key && filterQuery.customValue)) (filterQuery.filterTitle?.let { title ->
                if (title.startsWith("0-")) {
                    String.format(
                        stringResource(id = R.string.filter_under_unit),
                        title.replace("0-", ""),
                        filterQuery.unit
                    )
                } else if (title.endsWith("-0")) {
                    String.format(
                        stringResource(id = R.string.filter_unit_and_above),
                        title.replace("-0", ""),
                        filterQuery.unit
                    )
                } else {
                    // Both bounds are set, so the raw title is kept and the unit is appended. For
                    // example, "100-500" becomes "100-500 cm".
                    title + " " + filterQuery.unit
                }
            }) else (filterQuery.filterTitle)
            title?.let {
                FilterTag(it) {
                    // The whole model is handed back, so the view model's removeSelectedFilter
                    // decides which entry to drop.
                    onRemoveTag(filterQuery)
                }
            }
        }
    }
    // The gap is added only when tags exist, so an empty selection leaves no blank space above the
    // divider.
    if (selectedFilters.isNotEmpty()) {
        Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
    }
}

@Composable
fun FilterButtonSection(
    isInitialLoad: MutableState<Boolean> = mutableStateOf(true),
    onResetClick: () -> Unit,
    onShowClick: () -> Unit,
) {
    Card(
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.semanticGrayNeutralBgWhite
        ),
        elevation = CardDefaults.cardElevation(AppTheme.dimens.s1),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimens.s3),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        ) {
            // Reset is always enabled, whatever the state of isInitialLoad.
            BlueprintButton(
                modifier = Modifier.weight(1f),
                style = AppTheme.buttons.default.m40,
                text = stringResource(R.string.filter_btn_reset),
                onClick = onResetClick
            )
            // Show is disabled while isInitialLoad is false, as the range filter composables set it
            // while a typed range waits for its report.
            BlueprintButton(
                modifier = Modifier.weight(1f),
                style = AppTheme.buttons.primary.m40,
                text = stringResource(R.string.filter_btn_show_without_count),
                enabled = isInitialLoad.value,
                onClick = onShowClick
            )
        }
    }
}
