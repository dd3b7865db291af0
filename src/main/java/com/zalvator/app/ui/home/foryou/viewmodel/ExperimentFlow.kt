package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.domain.usecase.tools.GetLocalExperimentUseCase
import com.zalvator.model.model.experiment.LocalExperimentModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every experiment of the wrapped flow through [ExperimentCollector] before it reaches the collector.
 */
private class ExperimentFlow(
    private val flow: Flow<LocalExperimentModel<out String>>,
    private val useCase: GetLocalExperimentUseCase
) : Flow<LocalExperimentModel<out String>> by flow {
    /**
     * Only collect is overridden; the wrapping collector sits between the source flow and every
     * downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<LocalExperimentModel<out String>>) {
        // Each collection builds a fresh ExperimentCollector, so no state is shared between
        // collectors.
        flow.collect(ExperimentCollector(collector, useCase))
    }
}
