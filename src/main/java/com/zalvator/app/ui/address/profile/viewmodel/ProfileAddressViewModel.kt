/*
 * Sets the contract the address screen binds to. It exposes two state flows to observe and an
 * Input facade for user actions, so views trigger actions through input and read results from the
 * flows.
 */
package com.zalvator.app.ui.address.profile.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import kotlinx.coroutines.flow.StateFlow

abstract class ProfileAddressViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) : BaseViewModel(postTrackAnalyticsUseCase) {
	abstract val input: Input
	abstract val addressState: StateFlow<AddressListUiState>
	/**
	 * Nullable so the flow can start with no pending outcome.
	 */
	abstract val profileAddressState: StateFlow<ProfileAddressUiState?>

	interface Input {
		abstract fun fetchProfileAddress()
		abstract fun handleBackPress()
		abstract fun isGuestMode(): Boolean
		abstract fun eventLoginInitiate()
	}
}
