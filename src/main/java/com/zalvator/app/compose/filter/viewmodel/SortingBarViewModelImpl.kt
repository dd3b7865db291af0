/*
 * Sends sorting bar analytics events. Each input method wraps its arguments in a request, passes
 * it to the matching use case's execute, and calls send on what execute returns. The view model is
 * also its own input, so callers reach these methods through input.
 */
package com.zalvator.app.compose.filter.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendFilterPanelOpenedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendFilterPanelOpenedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendFilterProductListSortedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendFilterProductListSortedEventUseCase

class SortingBarViewModelImpl(
    private val filterPanelOpenedUseCase: SendFilterPanelOpenedEventUseCase,
    private val filterProductListSortedUseCase: SendFilterProductListSortedEventUseCase,
) : SortingBarViewModel(), SortingBarViewModel.Input {
    /**
     * Returning this means calls made through input run this instance's overrides below.
     */
    override val input: SortingBarViewModel.Input = this

    /**
     * Both values may be null and go into the request unchanged.
     */
    override fun eventFilterPanelOpened(entryPoint: String?, filterName: String?) {
        filterPanelOpenedUseCase.execute(
            SendFilterPanelOpenedEventRequest(
                filterName = filterName,
                entryPoint = entryPoint
            )
        ).send()
    }

    /**
     * The sorting option is passed through as given, null included.
     */
    override fun eventProductListSorted(sortingOption: String?) {
        filterProductListSortedUseCase.execute(
            SendFilterProductListSortedEventRequest(
                sortingOption = sortingOption
            )
        ).send()
    }

}
