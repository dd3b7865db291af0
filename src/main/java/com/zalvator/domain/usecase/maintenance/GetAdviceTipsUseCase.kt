/*
 * Fetches advice tips for an order's product by unpacking GetAdviceTipsParams into separate
 * repository arguments, returning a Flow of AdviceTipsModel.
 */
package com.zalvator.domain.usecase.maintenance

import com.zalvator.data.data.remote.maintenance.tips.GetAdviceTipsParams
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.maintenance.tips.AdviceTipsModel
import com.zalvator.repository.MaintenanceRepository
import kotlinx.coroutines.flow.Flow

class GetAdviceTipsUseCase(
    private val repository: MaintenanceRepository
) : UseCase2<GetAdviceTipsParams, AdviceTipsModel>() {

    /**
     * The arguments are positional, so orderNo, shipmentId and productId must stay in the order
     * that getAdviceTips declares.
     */
    override suspend fun execute(parameters: GetAdviceTipsParams): Flow<AdviceTipsModel> =
        parameters.run { repository.getAdviceTips(orderNo, shipmentId, productId) }
}
