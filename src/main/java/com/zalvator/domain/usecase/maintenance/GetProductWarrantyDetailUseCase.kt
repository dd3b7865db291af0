/*
 * Fetches warranty detail for an Int key from MaintenanceRepository and returns it as a Flow of
 * ProductWarrantyDetailModel.
 */
package com.zalvator.domain.usecase.maintenance

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyDetailModel
import com.zalvator.repository.MaintenanceRepository
import kotlinx.coroutines.flow.Flow

class GetProductWarrantyDetailUseCase(
    private val repository: MaintenanceRepository
) : UseCase2<Int, ProductWarrantyDetailModel>() {

    /**
     * The Int goes to the repository with no range check, so zero or negative values are sent as
     * they are.
     */
    override suspend fun execute(parameters: Int): Flow<ProductWarrantyDetailModel> =
        repository.getProductWarrantyDetail(parameters)
}
