package com.zalvator.app.ui.debug

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.util.featuresetting.data.Feature
import kotlinx.coroutines.flow.StateFlow

abstract class DebugViewModel : BaseViewModel() {

    /**
     * Input interface used by the view to send commands to the ViewModel.
     */
    interface Input {

        /**
         * The generic type ties the new value to the feature's own value type.
         */
        fun <T> setFeatureSetting(feature : Feature<T>, newValue : T)
    }

    /**
     * UI state to be consumed by the View.
     */
    abstract val uiState: StateFlow<DebugUiState>

    /**
     * Input interface used by the view to send commands to the ViewModel.
     */
    abstract val input: Input

    /**
     * Returns nothing; results are expected to surface through the UI state.
     */
    abstract fun <T> getFeatureSetting(feature: Feature<T>)
}
