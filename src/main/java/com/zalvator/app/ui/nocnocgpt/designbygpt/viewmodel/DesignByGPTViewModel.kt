/*
 * Abstract view model contract: callers trigger loading through Input and observe the results as a
 * StateFlow of UiState.
 */
package com.zalvator.app.ui.nocnocgpt.designbygpt.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class DesignByGPTViewModel : BaseViewModel() {

    abstract val input: Input

    abstract val uiState: StateFlow<UiState>

    interface Input {

        fun getZalvaTorGPTUrl()
    }

    /**
     * Both fields start null until a banner result is applied.
     */
    data class UiState(
        val requiredAuth: Boolean? = null,
        val nnGPTUrl: String? = null,
    )
}
