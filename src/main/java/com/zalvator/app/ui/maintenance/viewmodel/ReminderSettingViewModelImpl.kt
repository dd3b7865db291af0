/*
 * Loads the next service date for the parameters saved under "PARAMETERS" and lets the user create
 * a reminder from it. Construction runs initialize, which moves the state flow from Loading to
 * Success or Error. createReminder builds its request from the current Success data and the saved
 * parameters. It reports the result through two one-shot shared flows and sends an analytics event
 * before signalling success.
 */
package com.zalvator.app.ui.maintenance.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zalvator.app.util.toBadgeAnalyticsValue
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.maintenance.reminder.CreateReminderParams
import com.zalvator.data.data.remote.maintenance.reminder.GetNextServiceDateParams
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.maintenance.CreateReminderUseCase
import com.zalvator.domain.usecase.maintenance.GetNextServiceDateUseCase
import com.zalvator.extension.convertToString
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.maintenance.reminder.GetNextServiceDateModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReminderSettingViewModelImpl(
	savedStateHandle: SavedStateHandle,
	postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
	private val getNextServiceDateUseCase: GetNextServiceDateUseCase,
	private val createReminderUseCase: CreateReminderUseCase,
	private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : ReminderSettingViewModel(postTrackAnalyticsUseCase), ReminderSettingViewModel.Input {
	/**
	 * Commands reached through input land on this same instance.
	 */
	override val input: Input = this

	/**
	 * A missing entry makes checkNotNull throw IllegalStateException, so the view model cannot be
	 * built without these parameters.
	 */
	private val params =
		checkNotNull(savedStateHandle.get<GetNextServiceDateParams>("PARAMETERS")) {
			"Required value was null."
		}

	private val mutableUiState: MutableStateFlow<ReminderSettingUiState> =
		MutableStateFlow(ReminderSettingUiState.Loading)
	private val uiStateFlow: StateFlow<ReminderSettingUiState> = mutableUiState.asStateFlow()

	/**
	 * These flows have no replay or buffer, so an emission made while nothing is collecting is
	 * dropped.
	 */
	private val mutableOnCreateReminderSuccess = MutableSharedFlow<Unit>()
	override val onCreateReminderSuccess = mutableOnCreateReminderSuccess.asSharedFlow()

	private val mutableOnCreateReminderFailed = MutableSharedFlow<Unit>()
	override val onCreateReminderFailed = mutableOnCreateReminderFailed.asSharedFlow()

	/**
	 * Initializers run in declaration order, so this block must stay below mutableUiState or
	 * initialize would touch an uninitialized field.
	 */
	init {
		initialize()
	}

	override fun createReminder() {
		viewModelScope.launch {
			// If the state is Loading or Error, data is null. The date then comes only from
			// toDefaultValue, and the analytics fields are null.
			val data = (mutableUiState.value as? ReminderSettingUiState.Success)?.data
			val reminderParams = CreateReminderParams(
				afterSaleId = params.maintenanceId.toInt(),
				remindAt = data?.nextServiceDate?.toDate()?.convertToString("yyyy-MM-dd")
					.toDefaultValue(),
				skuNo = params.skuNo,
				orderNo = params.orderNo,
				shipmentId = params.shipmentId.toInt(),
			)

			createReminderUseCase.invoke(
				reminderParams,
				coroutineDispatcherProvider.io
			).catch {
				mutableOnCreateReminderFailed.emit(Unit)
			}.collect {
				// The analytics event is sent before success is emitted, using the same snapshot
				// of data that built the request.
				eventReminderSettingCompleted(data)
				mutableOnCreateReminderSuccess.emit(Unit)
			}
		}
	}

	override fun eventReminderSettingCompleted(data: GetNextServiceDateModel?) {
		sendEvent(
			name = "Reminder Setting Completed",
			properties = listOf(
				"maintenance_badge_name" to params.type.toBadgeAnalyticsValue(),
				"maintenance_tips_name" to data?.title,
				"contentAnalyticId" to data?.id,
				"next_reminder_date" to data?.nextServiceDate
			)
		)
	}

	override fun initialize() {
		viewModelScope.launch {
			getNextServiceDateUseCase(
				params,
				coroutineDispatcherProvider.io
			).onStart {
				mutableUiState.update {
					ReminderSettingUiState.Loading
				}
			}.catch {
				mutableUiState.update {
					ReminderSettingUiState.Error
				}
			}.collect { model ->
				mutableUiState.update {
					ReminderSettingUiState.Success(model)
				}
			}
		}
	}

	override val reminderSettingUiState: StateFlow<ReminderSettingUiState> get() = uiStateFlow
}
