/*
 * Backs the debug feature-settings screen: on creation it lists the test features, loads each
 * one's local and remote setting into the UI state, and acts as its own Input for writes. Test and
 * flag edits reach the repository at once, while experiment edits go through experimentFlow, which
 * saves only the last value after a one-second pause. The screen reads uiState; experimentFlow
 * holds the newest experiment edit, whether written yet or not.
 */
package com.zalvator.app.ui.debug

import androidx.lifecycle.viewModelScope
import com.zalvator.data.util.featuresetting.featuresTest
import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.data.util.featuresetting.data.FeatureFlag
import com.zalvator.data.util.featuresetting.data.FeatureTest
import com.zalvator.data.util.featuresetting.repository.FeatureSettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class DebugViewModelImpl(
    val repository: FeatureSettingsRepository,
) : DebugViewModel(), DebugViewModel.Input {
    /**
     * Input points at this instance, so the screen's calls land on the overrides below.
     */
    override val input: Input = this

    private val uiStateFlow: MutableStateFlow<DebugUiState> = MutableStateFlow(DebugUiState())
    override val uiState: StateFlow<DebugUiState> = uiStateFlow.asStateFlow()

    /**
     * Null until the first experiment edit; the collector in init skips null.
     */
    private val experimentFlow = MutableStateFlow<FeatureExperimentWrapper?>(null)

    init {
        // 初期値をゲット
        val features = featuresTest.filter { feature -> feature != FeatureTest.OverrideRemoteSetting }
        // OverrideRemoteSetting is dropped here, so it is neither listed nor loaded.
        uiStateFlow.value = uiStateFlow.value.copy(features = features)
        features.forEach { feature -> getFeatureSetting(feature) }

        // Experiment変更の更新
        viewModelScope.launch {
            // Example: edits "a", "ab", "abc" made under a second apart yield one write of "abc";
            // emitting an equal wrapper after that writes nothing, because distinctUntilChanged
            // compares both feature and value.
            experimentFlow
                .debounce(1000L)
                .distinctUntilChanged()
                .collect {
                    if (it != null) {
                        repository.setFeatureSetting(
                            feature = it.feature,
                            value = it.newValue,
                        )
                    }
                }
        }
    }

    /**
     * feature設定を取得します
     * @param feature 取得するfeatureSettings
     */
    override fun <T> getFeatureSetting(feature: Feature<T>) {
        // 現在の設定とリモート設定を取得
        viewModelScope.launch {
            val state = uiStateFlow.value
            uiStateFlow.value =
                state.copy(
                    data =
                        state.data.apply {
                            // Stores the observed and remote setting as a pair under the feature's
                            // key, replacing any earlier entry for that key.
                            this[feature.key] =
                                Pair(
                                    repository.observeFeatureSetting(feature),
                                    repository.getRemoteSettings(feature),
                                )
                        },
                )
        }
    }

    /**
     * featureの設定を変更します
     * @param feature 変更するfeatureの設定
     */
    override fun <T> setFeatureSetting(feature: Feature<T>, newValue: T) {
        // Each call writes in its own coroutine, so the call returns before the repository is
        // updated.
        viewModelScope.launch {
            when (feature) {
                is FeatureTest ->
                    repository.setFeatureSetting(
                        feature = feature,
                        value = newValue,
                    )
                is FeatureFlag ->
                    repository.setFeatureSetting(
                        feature = feature,
                        value = newValue,
                    )
                is FeatureExperiment -> {
                    // An edit still waiting for another experiment is written before it is replaced.
                    val pending = experimentFlow.value
                    if (pending != null && pending.feature != feature) {
                        repository.setFeatureSetting(
                            feature = pending.feature,
                            value = pending.newValue,
                        )
                    }
                    // The casts require experiment values to be Strings; a non-String newValue
                    // throws ClassCastException inside this coroutine.
                    experimentFlow.emit(
                        FeatureExperimentWrapper((feature as Feature<String>), newValue as String),
                    )
                }
            }
        }
    }
}
