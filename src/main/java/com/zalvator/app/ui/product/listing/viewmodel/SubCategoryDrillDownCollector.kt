/*
 * Forwards each collected value to subCategoryDrillDownData with postValue, casting it to a
 * nullable SubCategoryModel, so null values are posted too.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import com.zalvator.model.model.category.SubCategoryModel
import kotlinx.coroutines.flow.FlowCollector

class SubCategoryDrillDownCollector<T>(
    private val viewModel: ProductListingViewModelImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.subCategoryDrillDownData.postValue(value as SubCategoryModel?)
    }
}
