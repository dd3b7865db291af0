/*
 * Defines the contract that a reminder-setting screen talks to. The screen sends commands through
 * input. It reads the reminder state from a state flow and learns whether creating a reminder
 * worked through two separate shared flows.
 */
package com.zalvator.app.ui.maintenance.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.maintenance.reminder.GetNextServiceDateModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class ReminderSettingViewModel(
	postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {
	interface Input {
		fun eventReminderSettingCompleted(data: GetNextServiceDateModel?)
		fun createReminder()
		fun initialize()
	}

	abstract val input: Input

	abstract val reminderSettingUiState: StateFlow<ReminderSettingUiState>
	abstract val onCreateReminderSuccess: SharedFlow<Unit>
	abstract val onCreateReminderFailed: SharedFlow<Unit>
}
