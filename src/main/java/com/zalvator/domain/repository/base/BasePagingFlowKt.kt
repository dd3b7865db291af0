/*
 * Extension checks over CombinedLoadStates for the paging sources in this package.
 */
@file:JvmName("BasePagingFlowKt")

package com.zalvator.domain.repository.base

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

fun CombinedLoadStates.isError(): Boolean {
    return (refresh is LoadState.Error) || (prepend is LoadState.Error) || (append is LoadState.Error)
}

fun CombinedLoadStates.isLoaded(): Boolean {
    // True when any of the three states failed with the END_OF_PAGING_DATA marker that both
    // sources return for an empty page.
    return ((refresh as? LoadState.Error)?.error?.message == BasePagingFlow.END_OF_PAGING_DATA) ||
            ((prepend as? LoadState.Error)?.error?.message == BasePagingFlow.END_OF_PAGING_DATA) ||
            ((append as? LoadState.Error)?.error?.message == BasePagingFlow.END_OF_PAGING_DATA)
}
