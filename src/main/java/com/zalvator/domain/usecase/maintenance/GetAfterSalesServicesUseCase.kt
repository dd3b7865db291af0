/*
 * Loads after-sales services from MaintenanceRepository as a Flow of PaginationModel; the Unit
 * request means this class passes no page or limit.
 */
package com.zalvator.domain.usecase.maintenance

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.repository.MaintenanceRepository
import kotlinx.coroutines.flow.Flow

class GetAfterSalesServicesUseCase(
    private val repository: MaintenanceRepository
) : UseCase<Unit, PaginationModel<AfterSalesServiceModel>>() {

    /**
     * Empty because a Unit request has nothing to check.
     */
    override fun checkRequest(request: Unit) {
    }

    /**
     * isRetry is not passed to the repository, so a retry repeats the same call.
     */
    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ): Flow<PaginationModel<AfterSalesServiceModel>> {
        return repository.getAfterSalesServices()
    }
}
