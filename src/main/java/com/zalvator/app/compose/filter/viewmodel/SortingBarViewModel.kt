/*
 * Declares the sorting bar's Input, which reports a sort choice and a filter panel opening, with
 * all arguments optional.
 */
package com.zalvator.app.compose.filter.viewmodel

import com.zalvator.app.ui.base.BaseViewModel

abstract class SortingBarViewModel : BaseViewModel() {
    abstract val input: Input

    interface Input {
        fun eventProductListSorted(sortingOption: String?)
        fun eventFilterPanelOpened(entryPoint: String? = null, filterName: String? = null)
    }
}
