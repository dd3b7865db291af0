/*
 * Defines the abstract view model for the loyalty info flow: composables push user actions through
 * the Input interface and read results from read-only StateFlows for page, event, selections,
 * postal codes and button state. Screens in this package reach it through input, as
 * MaritalStatusReference, PageProgressEffect and ShowSnackbarAndReset do, while a concrete
 * subclass supplies both input and every flow.
 */
package com.zalvator.app.ui.loyalty.personalization.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.loyalty.ProfileAddressRequest
import com.zalvator.model.model.address.PostalCodeModel
import com.zalvator.model.model.loyalty.LoyaltyConfigItem

import kotlinx.coroutines.flow.StateFlow

abstract class LoyaltyRequestInfoViewModel: BaseViewModel() {

    interface Input {
        val currentPage: Int

        val minLifeStyleItemRequired: String

        val isProfileInfoSaved: Boolean

        fun setStartPosition(startPosition: Int)

        fun setTypeOfHome(data: LoyaltyConfigItem?)

        fun setOwnershipStatus(data: LoyaltyConfigItem?)

        fun setMaritalStatus(data: LoyaltyConfigItem?)

        fun setOccupation(data: LoyaltyConfigItem?)

        fun setMonthlyIncome(data: LoyaltyConfigItem?)

        /**
         * Unlike the other setters it takes a non-null item, and its selections are exposed as a
         * list rather than a single item.
         */
        fun setLifeStyle(item: LoyaltyConfigItem)

        fun setSelectedPostalCode(postalCode: String)

        fun updateAddressBottomSheetClick(isPress: Boolean)

        fun enabledNextButton(page: Int, isEnabled: Boolean)

        fun previous()

        fun skip()

        fun saveProfile()

        fun getPostalCodeDetail(provinceName: String, districtName: String, subDistrictName: String)

        /**
         * PageProgressEffect writes this result straight into a MutableFloatState each time it
         * runs.
         */
        fun getProgress(page: Int): Float

        /**
         * ShowSnackbarAndReset calls this only after a snackbar is dismissed.
         */
        fun resetUiEvent()

        fun initialization()
    }

    abstract val input: Input

    abstract val loyaltyUiState: StateFlow<LoyaltyUiState?>

    abstract val uiState: StateFlow<LoyaltyRequestInfoUiState>

    /**
     * Nullable, so the flow can hold no event at all as well as the Empty event.
     */
    abstract val uiEvent: StateFlow<LoyaltyRequestInfoUiEvent?>

    abstract val selectedAddress: StateFlow<ProfileAddressRequest?>

    abstract val selectedPostalCode: StateFlow<String?>

    abstract val selectedTypeOfHome: StateFlow<LoyaltyConfigItem?>

    abstract val selectedOwnershipStatus: StateFlow<LoyaltyConfigItem?>

    abstract val selectedMaritalStatus: StateFlow<LoyaltyConfigItem?>

    abstract val selectedOccupation: StateFlow<LoyaltyConfigItem?>

    abstract val selectedMonthlyIncome: StateFlow<LoyaltyConfigItem?>

    abstract val selectedLifeStyles: StateFlow<List<LoyaltyConfigItem>?>

    abstract val postalCodes: StateFlow<List<PostalCodeModel>?>

    abstract val showAddressPickerBottomSheet: StateFlow<Boolean?>

    abstract val enabledButtonState: StateFlow<Map<Int, Boolean>?>
}
