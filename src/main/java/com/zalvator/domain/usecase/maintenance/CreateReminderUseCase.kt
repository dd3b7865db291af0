/*
 * Creates a maintenance reminder by passing the whole CreateReminderParams object to
 * MaintenanceRepository.createReminder and returning a Flow of CreateReminderModel.
 */
package com.zalvator.domain.usecase.maintenance

import com.zalvator.data.data.remote.maintenance.reminder.CreateReminderParams
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.maintenance.reminder.CreateReminderModel
import com.zalvator.repository.MaintenanceRepository
import kotlinx.coroutines.flow.Flow

class CreateReminderUseCase(
    private val repository: MaintenanceRepository
) : UseCase2<CreateReminderParams, CreateReminderModel>() {

    /**
     * Unlike the UseCase subclasses, this class overrides only execute and has no checkRequest
     * step or retry flag.
     */
    override suspend fun execute(parameters: CreateReminderParams): Flow<CreateReminderModel> =
        repository.createReminder(parameters)
}
