/*
 * Loads a paged list of product warranties by unpacking GetProductWarrantyParams into page, limit
 * and status, returning a Flow of PaginationModel.
 */
package com.zalvator.domain.usecase.maintenance

import com.zalvator.data.data.remote.maintenance.warranty.GetProductWarrantyParams
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.repository.MaintenanceRepository
import kotlinx.coroutines.flow.Flow

class GetProductWarrantyUseCase(
    private val repository: MaintenanceRepository
) : UseCase2<GetProductWarrantyParams, PaginationModel<ProductWarrantyModel>>() {

    override suspend fun execute(parameters: GetProductWarrantyParams): Flow<PaginationModel<ProductWarrantyModel>> {
        return parameters.run {
            // page, limit and status are forwarded in this order. The repository decides the
            // paging rules, such as whether the first page is 0 or 1.
            repository.getProductWarranty(page, limit, status)
        }
    }
}
