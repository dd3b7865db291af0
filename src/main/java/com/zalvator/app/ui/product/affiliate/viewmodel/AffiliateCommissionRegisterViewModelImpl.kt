/*
 * Loads the affiliate register modal config and publishes the outcome as a state flow. The init
 * block starts the first load. Each call to fetchRegisterConfig collects the use case's flow in
 * viewModelScope: it sets Loading on start, then moves to Success or Error. The instance acts as
 * its own Input.
 */
package com.zalvator.app.ui.product.affiliate.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.usecase.common.config.GetAffiliateRegisterModalUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AffiliateCommissionRegisterViewModelImpl(
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val localizedResources: LocalizedResources,
    private val getAffiliateRegisterModalUseCase: GetAffiliateRegisterModalUseCase
) : AffiliateCommissionRegisterViewModel(),
    AffiliateCommissionRegisterViewModel.Input {

    /**
     * Starts as Loading, so observers see a loading state before the first result arrives.
     */
    private val mutableState = MutableStateFlow<AffiliateCommissionRegisterState>(AffiliateCommissionRegisterState.Loading)

    override val state: StateFlow<AffiliateCommissionRegisterState>
        get() = mutableState

    override val input: Input
        get() = this

    /**
     * Must stay below mutableState, because initializers run in textual order and
     * fetchRegisterConfig writes to that field.
     */
    init {
        fetchRegisterConfig()
    }

    override fun fetchRegisterConfig() {
        viewModelScope.launch {
            getAffiliateRegisterModalUseCase.invoke(
                parameters = GetAffiliateRegisterModalUseCase.Request(
                    language = localizedResources.getCorrespondingSystemLocaleCode()
                ),
                coroutineContext = coroutineDispatcherProvider.io
            )
                .onStart {
                    // Runs before the upstream is collected, so a repeated fetch after an Error
                    // shows Loading again first.
                    mutableState.update { AffiliateCommissionRegisterState.Loading }
                }
                .catch {
                    // Only exceptions thrown upstream of catch arrive here, and the flow then ends
                    // without a Success.
                    mutableState.update { AffiliateCommissionRegisterState.Error }
                }
                .collect { modalData ->
                    // A missing config is shown as an error
                    if (modalData != null) {
                        mutableState.update { AffiliateCommissionRegisterState.Success(modalData) }
                    } else {
                        mutableState.update { AffiliateCommissionRegisterState.Error }
                    }
                }
        }
    }
}
