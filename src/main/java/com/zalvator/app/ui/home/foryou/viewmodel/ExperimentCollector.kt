package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.domain.usecase.tools.GetLocalExperimentUseCase
import com.zalvator.model.model.experiment.LocalExperimentModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards experiments to the collector, clearing the value when it is not a String.
 */
internal class ExperimentCollector(
    private val collector: FlowCollector<LocalExperimentModel<out String>>,
    private val gleuc: GetLocalExperimentUseCase
) : FlowCollector<LocalExperimentModel<out String>> {
    /**
     * A null value also fails the String check, so it is re-emitted as a copy with value null
     * rather than dropped.
     */
    override suspend fun emit(value: LocalExperimentModel<out String>) {
        // Every input is forwarded exactly once; only the value field can change.
        val data = if (value.value !is String) value.copy(value = null) else value
        collector.emit(data)
    }
}
