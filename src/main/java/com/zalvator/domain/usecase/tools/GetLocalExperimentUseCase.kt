/*
 * Streams a stored experiment for a feature key and nulls out any value whose runtime type is not
 * T, so collectors receive a matching value or null. invoke also moves upstream work onto the
 * given context; execute leaves that to the caller.
 */
package com.zalvator.domain.usecase.tools

import com.zalvator.model.model.experiment.LocalExperimentModel
import com.zalvator.repository.LocalExperimentRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetLocalExperimentUseCase(
    val repository: LocalExperimentRepository
) {
    @Suppress("UNCHECKED_CAST")
    suspend inline operator fun <reified T> invoke(featureKey: String, coroutineContext: CoroutineContext): Flow<LocalExperimentModel<T>> {
        val localExperiment = repository.getLocalExperiment<T>(featureKey)
        return localExperiment.map { model ->
            when (isCorrectType<T>(model.value)) {
                true -> model
                false -> model.copy(value = null)
            }
        }.flowOn(coroutineContext)
    }

    @Suppress("UNCHECKED_CAST")
    suspend inline fun <reified T> execute(featureKey: String): Flow<LocalExperimentModel<T>> {
        val localExperiment = repository.getLocalExperiment<T>(featureKey)
        // A value of an unexpected type is dropped rather than passed on
        return localExperiment.map { model ->
            when (isCorrectType<T>(model.value)) {
                true -> model
                false -> model.copy(value = null)
            }
        }
    }

    inline fun <reified T> isCorrectType(instance: Any?): Boolean {
        return instance is T
    }
}
