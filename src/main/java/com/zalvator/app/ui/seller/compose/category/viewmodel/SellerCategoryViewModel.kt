/*
 * Exposes a read-only state stream plus an Input of commands for loading categories and reporting
 * filter use.
 */
package com.zalvator.app.ui.seller.compose.category.viewmodel

import com.zalvator.app.ui.base.BaseViewModel

import kotlinx.coroutines.flow.StateFlow

abstract class SellerCategoryViewModel : BaseViewModel() {

    abstract val input: Input
    abstract val sellerCategoryUiState: StateFlow<SellerCategoryUiState>

    interface Input {
        fun fetchSellerCategory()
        fun sendSellerProfileFilterUsedEvent(filterLevel: String?, filterValue: String?)
    }
}
