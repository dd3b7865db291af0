/*
 * Loads a seller's categories into a state stream and forwards filter analytics. Each fetch reads
 * the seller id from the saved state handle and maps the use case's flow onto Loading, Error,
 * Empty or Success in uiStateFlow. The view model serves as its own Input.
 */
package com.zalvator.app.ui.seller.compose.category.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.zalvator.data.data.remote.seller.category.GetSellerCategoryRequest
import com.zalvator.domain.usecase.common.analytics.SendSellerProfileFilterUsedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendSellerProfileFilterUsedEventUseCase
import com.zalvator.domain.usecase.seller.GetSellerCategoryUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SellerCategoryViewModelImpl(
    private val savedStateHandle: SavedStateHandle,
    private val getSellerCategoryUseCase: GetSellerCategoryUseCase,
    private val sendSellerProfileFilterUsedEventUseCase: SendSellerProfileFilterUsedEventUseCase
) : SellerCategoryViewModel(), SellerCategoryViewModel.Input {

    /**
     * Starts at Loading, so collectors see the loading case before any fetch has run.
     */
    private val uiStateFlow = MutableStateFlow<SellerCategoryUiState>(SellerCategoryUiState.Loading)

    override val input: Input = this
    override val sellerCategoryUiState: StateFlow<SellerCategoryUiState>
        get() = uiStateFlow

    override fun fetchSellerCategory() {
        viewModelScope.launch {
            getSellerCategoryUseCase.execute(
                GetSellerCategoryRequest(savedStateHandle["sellerId"])
            ).catch {
                // A failure anywhere upstream replaces the state with Error.
                uiStateFlow.update { SellerCategoryUiState.Error }
            }.onStart {
                // Resets to Loading on every collection, so a repeated fetch clears an earlier
                // Error or Success.
                uiStateFlow.update { SellerCategoryUiState.Loading }
            }.onSuccess { data ->
                uiStateFlow.update {
                    // A null or empty result gives Empty, while a list of 3 categories gives
                    // Success with those 3.
                    if (data.isNullOrEmpty()) {
                        SellerCategoryUiState.Empty
                    } else {
                        SellerCategoryUiState.Success(data)
                    }
                }
            }
        }
    }

    override fun sendSellerProfileFilterUsedEvent(filterLevel: String?, filterValue: String?) {
        // Both values go into the request unchanged, even when null, and send is called on the
        // result of execute without launching a coroutine.
        sendSellerProfileFilterUsedEventUseCase.execute(
            request = SendSellerProfileFilterUsedEventRequest(
                filterLevel = filterLevel,
                filterValue = filterValue
            )
        ).send()
    }
}
