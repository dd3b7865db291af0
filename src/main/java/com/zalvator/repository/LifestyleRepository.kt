/*
 * Declares one suspend call returning a Flow of suggested lifestyle models.
 */
package com.zalvator.repository

import com.zalvator.model.model.lifestyle.LifestyleModel
import kotlinx.coroutines.flow.Flow

interface LifestyleRepository {

    suspend fun getLifestyleBySuggested(): Flow<List<LifestyleModel>>
}
