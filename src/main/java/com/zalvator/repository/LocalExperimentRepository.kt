/*
 * Declares a generic suspend lookup of a local experiment by feature key. The caller chooses T,
 * not the key.
 */
package com.zalvator.repository

import com.zalvator.model.model.experiment.LocalExperimentModel
import kotlinx.coroutines.flow.Flow

interface LocalExperimentRepository {
    suspend fun <T> getLocalExperiment(featureKey: String): Flow<LocalExperimentModel<T>>
}
