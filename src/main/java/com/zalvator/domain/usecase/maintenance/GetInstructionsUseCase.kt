/*
 * Loads maintenance instructions by sending the maintenanceId from GetInstructionsParams to
 * MaintenanceRepository, returning a Flow of GetInstructionsModel.
 */
package com.zalvator.domain.usecase.maintenance

import com.zalvator.data.data.remote.maintenance.tips.GetInstructionsParams
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.maintenance.tips.GetInstructionsModel
import com.zalvator.repository.MaintenanceRepository
import kotlinx.coroutines.flow.Flow

class GetInstructionsUseCase(
    private val repository: MaintenanceRepository
) : UseCase2<GetInstructionsParams, GetInstructionsModel>() {

    override suspend fun execute(parameters: GetInstructionsParams): Flow<GetInstructionsModel> {
        // Only maintenanceId from the params reaches the repository.
        return repository.getInstructions(parameters.maintenanceId)
    }
}
