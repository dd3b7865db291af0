/*
 * Fetches suggested lifestyle entries from LifestyleService and returns them as a Flow built by
 * BaseServiceFlow.execute(). Each response item is mapped to a LifestyleModel in order.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.lifestyle.LifestyleResponse
import com.zalvator.data.data.remote.lifestyle.LifestyleService
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.model.model.lifestyle.LifestyleModel
import com.zalvator.model.model.lifestyle.mapToDomain
import com.zalvator.repository.LifestyleRepository
import kotlinx.coroutines.flow.Flow

class LifestyleRepositoryImpl(
    private val service: LifestyleService
) : LifestyleRepository {
    override suspend fun getLifestyleBySuggested(): Flow<List<LifestyleModel>> {
        return object : BaseServiceFlow<List<LifestyleResponse>, List<LifestyleModel>>() {
            override suspend fun callService(): List<LifestyleResponse> {
                return service.getLifestyleBySuggested()
            }

            override fun mapResponse(from: List<LifestyleResponse>): List<LifestyleModel> {
                // Keeps order and size, so an empty response gives an empty list.
                return from.map { response -> response.mapToDomain() }
            }
        }.execute()
    }
}
