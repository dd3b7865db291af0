/*
 * Handles a chosen filter option by adding the selection to the side-panel view model's input,
 * together with whether the filter's type is single-select, and then asking that input to fetch
 * filters.
 */
package com.zalvator.app.compose.filter

import com.zalvator.app.compose.filter.viewmodel.FilterSidePanelViewModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

internal class FilterSelectionHandler(
    private val viewModel: FilterSidePanelViewModel,
    private val filterModel: ProductSearchFilterModel
) : (ProductSearchFilterModel.Option, SelectedProductFilterModel) -> Unit {
    override fun invoke(option: ProductSearchFilterModel.Option, selected: SelectedProductFilterModel) {
        viewModel.input.addSelectedFilter(
            selected,
            filterModel.type.isSingleSelect
        )
        // Runs after addSelectedFilter, so the fetch is requested only once this selection has
        // been handed to the view model.
        viewModel.input.fetchFilter()
    }
}
