/*
 * Looks up the next service date for a shipped item by unpacking GetNextServiceDateParams into
 * four repository arguments, returning a Flow of GetNextServiceDateModel.
 */
package com.zalvator.domain.usecase.maintenance

import com.zalvator.data.data.remote.maintenance.reminder.GetNextServiceDateParams
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.maintenance.reminder.GetNextServiceDateModel
import com.zalvator.repository.MaintenanceRepository
import kotlinx.coroutines.flow.Flow

class GetNextServiceDateUseCase(
    private val repository: MaintenanceRepository
) : UseCase2<GetNextServiceDateParams, GetNextServiceDateModel>() {

    override suspend fun execute(parameters: GetNextServiceDateParams): Flow<GetNextServiceDateModel> =
        parameters.run {
            // The arguments are positional: orderNo, skuNo, shipmentId and maintenanceId must
            // match the order that getNextServiceDate declares.
            repository.getNextServiceDate(orderNo, skuNo, shipmentId, maintenanceId)
        }
}
