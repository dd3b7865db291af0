/*
 * Implements the contract by acting as its own Input and publishing UiState through a private
 * MutableStateFlow. Each getZalvaTorGPTUrl call, the first made from init, launches two
 * independent coroutines in viewModelScope. One runs the config fetch on the io dispatcher. The
 * other maps each banner result to a UI model and merges it into the state. No order is enforced
 * between the two, so the banner read can finish before the config fetch.
 */
package com.zalvator.app.ui.nocnocgpt.designbygpt.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.home.trends.model.ZalvaTorGPTBannerUiModel
import com.zalvator.app.ui.home.trends.model.mapToUiModel
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.usecase.common.config.FetchFirebaseConfigUseCase
import com.zalvator.domain.usecase.common.config.GetZalvaTorGPTBannerUseCase
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class DesignByGPTViewModelImpl(
    private val fetchFirebaseConfigUseCase: FetchFirebaseConfigUseCase,
    private val getZalvaTorGPTBannerUseCase: GetZalvaTorGPTBannerUseCase,
    private val localizedResources: LocalizedResources,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : DesignByGPTViewModel(),
    DesignByGPTViewModel.Input {

    private val self = this
    private val mutableUiState = MutableStateFlow(UiState())

    override val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * A null item is skipped, so the state keeps its last values. Otherwise requiredAuth is the
     * inverse of isAuth, so isAuth false gives requiredAuth true.
     */
    private fun handleZalvaTorGPTBannerModel(item: ZalvaTorGPTBannerUiModel?) {
        item?.let {
            mutableUiState.update { uiState ->
                uiState.copy(
                    requiredAuth = !it.isAuth,
                    nnGPTUrl = it.link
                )
            }
        }
    }

    /**
     * Because the same instance serves as Input, calling input.getZalvaTorGPTUrl() reloads
     * directly.
     */
    override val input: Input = self

    /**
     * Loads once on creation; calling getZalvaTorGPTUrl again starts new collectors alongside any
     * still running.
     */
    init {
        getZalvaTorGPTUrl()
    }

    override fun getZalvaTorGPTUrl() {
        viewModelScope.launch {
            // Only the fetch's side effect is used: emitted values are dropped and errors are
            // swallowed, so this coroutine completes quietly.
            fetchFirebaseConfigUseCase.execute(Unit)
                .flowOn(coroutineDispatcherProvider.io)
                .catch { }
                .collect()
        }
        viewModelScope.launch {
            // Errors become a null item, which handleZalvaTorGPTBannerModel ignores, so a failure
            // leaves the previous state untouched instead of ending the view model's scope.
            getZalvaTorGPTBannerUseCase.execute("")
                .flowOn(coroutineDispatcherProvider.io)
                .catch { emit(null) }
                .map { it?.mapToUiModel(localizedResources.getCorrespondingSystemLocaleCode())?.copy(isAuth = it.isLogin) }
                .collect { model ->
                    handleZalvaTorGPTBannerModel(model)
                }
        }
    }
}
