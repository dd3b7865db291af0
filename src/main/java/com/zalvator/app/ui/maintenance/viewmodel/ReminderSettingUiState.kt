/*
 * Three states for reminder settings: loading, success with the next-service-date model, or a
 * payload-free error.
 */
package com.zalvator.app.ui.maintenance.viewmodel

import com.zalvator.model.model.maintenance.reminder.GetNextServiceDateModel

sealed interface ReminderSettingUiState {
    data object Loading : ReminderSettingUiState

    data class Success(val data: GetNextServiceDateModel) : ReminderSettingUiState

    data object Error : ReminderSettingUiState
}
