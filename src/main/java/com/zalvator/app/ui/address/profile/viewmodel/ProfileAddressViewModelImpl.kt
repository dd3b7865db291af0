/*
 * Runs the address screen's view model. fetchProfileAddress first runs a one-shot fetch of profile
 * addresses, then subscribes to the address stream and maps each emission into addressState. Every
 * emission is checked against the stored guest flag, so guests get GuestMode instead of a list.
 * Errors from either flow are posted to the inherited error value and end that flow. Back presses
 * are published through profileAddressState.
 */
package com.zalvator.app.ui.address.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.zalvator.app.ui.address.shipping.model.AddNewAddressModel
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.auth.GetGuestModeStatusUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.domain.usecase.profile.SubscribeProfileAddressesUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileAddressViewModelImpl(
	postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
	private val appPreference: AppPreference,
	private val profileAddressesUseCase: GetProfileAddressesUseCase,
	private val subscribeProfileAddressesUseCase: SubscribeProfileAddressesUseCase,
	getIsGuestModeStatusUseCase: GetGuestModeStatusUseCase,
) :
	ProfileAddressViewModel(postTrackAnalyticsUseCase), ProfileAddressViewModel.Input {

	/**
	 * Starts as Loading until the subscription's first emission replaces it.
	 */
	private val addressListState = MutableStateFlow<AddressListUiState>(AddressListUiState.Loading)
	override val addressState: StateFlow<AddressListUiState> = addressListState
	/**
	 * Null means no pending outcome; a second BackPress equals the first, so the StateFlow does
	 * not re-emit it.
	 */
	private val profileAddressStateFlow = MutableStateFlow<ProfileAddressUiState?>(null)
	override val profileAddressState: StateFlow<ProfileAddressUiState?> = profileAddressStateFlow
	/**
	 * The view model is its own Input, so actions and state share one instance.
	 */
	override val input: Input = this
	/**
	 * Guest status comes from the use case as LiveData, apart from isGuestMode, which reads the
	 * stored preference.
	 */
	val guestModeStatus: LiveData<Boolean?> = getIsGuestModeStatusUseCase.execute(Unit).asLiveData()
	override fun eventLoginInitiate() {
		sendEvent("Login Initiated", listOf("entry_point" to "My Address"))
		// Also stores the entry point in a shared field of AnalyticsEventHelper, where code
		// outside this screen can read it.
		AnalyticsEventHelper.loginInitiateEntryPoint = "My Address"
	}

	override fun fetchProfileAddress() {
		scope.launch {
			// The fetched values are dropped, and collect only drives the fetch to completion.
			// Because catch absorbs its error, the subscription below still starts if the fetch
			// fails.
			profileAddressesUseCase.execute(Unit)
				.flowOn(internalCoroutineContext)
				.catch { error.postValue(it) }
				.collect()
			// Collected only after the fetch has finished, and each emission rebuilds the list
			// state.
			subscribeProfileAddressesUseCase.execute(Unit)
				.flowOn(internalCoroutineContext)
				.catch { error.postValue(it) }
				.collect { address ->
					if (isGuestMode()) {
						addressListState.update {
							AddressListUiState.GuestMode
						}
					} else {
						// The guest placeholder address is hidden and the "add new address" entry goes last
						addressListState.update {
							// Example: an emission of [A, null, guest placeholder] becomes [A,
							// AddNewAddressModel]. A null list goes through toDefaultValue before
							// the entry is appended.
							AddressListUiState.Success(address?.filterNotNull()?.filterNot {
								it.objectId == "guestAddressId"
							}.toDefaultValue() + listOf(AddNewAddressModel))
						}
					}
				}
		}
	}

	override fun handleBackPress() {
		profileAddressStateFlow.update {
			ProfileAddressUiState.BackPress
		}
	}

	/**
	 * Read on every call rather than cached, so each emission in fetchProfileAddress checks it
	 * again.
	 */
	override fun isGuestMode(): Boolean {
		return appPreference.isGuestMode
	}
}
