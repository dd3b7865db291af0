/*
 * Drives a three-page personalization form for the loyalty program, with pages 0 to MAX_PAGE, and
 * keeps every selection in its own state flow for the screen to observe. initialization loads the
 * profile, the completion status of each page and the option lists together, publishes them as one
 * loyalty state, and pre-fills the answers of pages already completed. saveProfile turns the
 * current page's selections into a profile update, marks that page completed, then advances. next,
 * skip and previous move between pages and, at either end, emit a one-shot event that the screen
 * must clear through resetUiEvent.
 */
package com.zalvator.app.ui.loyalty.personalization.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterNotNull
import com.zalvator.app.ui.base.handleError
import com.zalvator.data.data.remote.address.GetPostalCodeRequest
import com.zalvator.data.data.remote.loyalty.LoyaltyActivityCode
import com.zalvator.data.data.remote.loyalty.ProfileAddressRequest
import com.zalvator.data.data.remote.profile.ProfileRequest
import com.zalvator.domain.usecase.address.GetPostalCodeUseCase
import com.zalvator.domain.usecase.common.analytics.InfoForPersonalizationSubmittedRequest
import com.zalvator.domain.usecase.common.analytics.SendCompletedInfoForPersonalizationEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendInfoForPersonalizationSubmittedEventUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyActivityPointStatusUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyRegisterConfigUseCase
import com.zalvator.domain.usecase.profile.GetProfileWithOutCacheUseCase
import com.zalvator.domain.usecase.profile.UpdateProfileUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.PostalCodeModel
import com.zalvator.model.model.loyalty.LoyaltyConfigItem
import com.zalvator.model.model.loyalty.personalization.defaultLoyaltyActivityPointStatus
import com.zalvator.model.model.profile.ProfileModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoyaltyRequestInfoViewModelImpl(
    private val getProfileWithOutCacheUseCase: GetProfileWithOutCacheUseCase,
    private val getLoyaltyActivityPointStatusUseCase: GetLoyaltyActivityPointStatusUseCase,
    private val getLoyaltyRegisterConfigUseCase: GetLoyaltyRegisterConfigUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val getPostalCodeUseCase: GetPostalCodeUseCase,
    private val sendInfoForPersonalizationSubmittedEventUseCase: SendInfoForPersonalizationSubmittedEventUseCase,
    private val sendCompletedInfoForPersonalizationEventUseCase: SendCompletedInfoForPersonalizationEventUseCase,
) : LoyaltyRequestInfoViewModel(), LoyaltyRequestInfoViewModel.Input {
    /**
     * Returns this object, so callers reach the Input methods through the same instance that holds
     * the state.
     */
    override val input: LoyaltyRequestInfoViewModel.Input = this
    private val uiStateFlow = MutableStateFlow<LoyaltyRequestInfoUiState>(LoyaltyRequestInfoUiState.Loading)
    override val uiState: StateFlow<LoyaltyRequestInfoUiState> = uiStateFlow
    private val uiEventFlow = MutableStateFlow<LoyaltyRequestInfoUiEvent>(LoyaltyRequestInfoUiEvent.Empty)
    override val uiEvent: StateFlow<LoyaltyRequestInfoUiEvent> = uiEventFlow
    /**
     * Until a Success page state exists, for example while still Loading, the current page reads
     * as 0, so navigation and saving act on the first page.
     */
    override val currentPage: Int
        get() = when (val state = uiStateFlow.value) {
            is LoyaltyRequestInfoUiState.Success -> state.page
            else -> 0
        }
    /**
     * Holds the profile, the per-page completion list and the option lists once initialization
     * succeeds; page completion and prefill checks read it.
     */
    private val loyaltyUiStateFlow = MutableStateFlow<LoyaltyUiState>(LoyaltyUiState.Loading)
    override val loyaltyUiState: StateFlow<LoyaltyUiState> = loyaltyUiStateFlow
    private val selectedOccupationFlow = MutableStateFlow<LoyaltyConfigItem?>(null)
    override val selectedOccupation: StateFlow<LoyaltyConfigItem?> = selectedOccupationFlow
    private val selectedMonthlyIncomeFlow = MutableStateFlow<LoyaltyConfigItem?>(null)
    override val selectedMonthlyIncome: StateFlow<LoyaltyConfigItem?> = selectedMonthlyIncomeFlow
    private val selectedMaritalStatusFlow = MutableStateFlow<LoyaltyConfigItem?>(null)
    override val selectedMaritalStatus: StateFlow<LoyaltyConfigItem?> = selectedMaritalStatusFlow
    private val selectedLifeStylesFlow = MutableStateFlow<List<LoyaltyConfigItem>>(emptyList())
    override val selectedLifeStyles: StateFlow<List<LoyaltyConfigItem>> = selectedLifeStylesFlow
    private val showAddressPickerFlow = MutableStateFlow(false)
    override val showAddressPickerBottomSheet: StateFlow<Boolean> = showAddressPickerFlow
    private val postalCodesFlow = MutableStateFlow<List<PostalCodeModel>>(emptyList())
    override val postalCodes: StateFlow<List<PostalCodeModel>> = postalCodesFlow
    private val selectedAddressFlow = MutableStateFlow<ProfileAddressRequest?>(null)
    override val selectedAddress: StateFlow<ProfileAddressRequest?> = selectedAddressFlow
    private val selectedPostalCodeFlow = MutableStateFlow<String?>(null)
    override val selectedPostalCode: StateFlow<String?> = selectedPostalCodeFlow
    private val selectedTypeOfHomeFlow = MutableStateFlow<LoyaltyConfigItem?>(null)
    override val selectedTypeOfHome: StateFlow<LoyaltyConfigItem?> = selectedTypeOfHomeFlow
    private val selectedOwnershipStatusFlow = MutableStateFlow<LoyaltyConfigItem?>(null)
    override val selectedOwnershipStatus: StateFlow<LoyaltyConfigItem?> = selectedOwnershipStatusFlow
    /**
     * Maps a page index to whether its next button is enabled; pages that were never reported are
     * simply absent from the map.
     */
    private val enabledButtonStateFlow = MutableStateFlow<Map<Int, Boolean>>(emptyMap())
    override val enabledButtonState: StateFlow<Map<Int, Boolean>> = enabledButtonStateFlow
    override val minLifeStyleItemRequired: String
        get() = MIN_LIFESTYLE_REQUIRE.toString()
    /**
     * Set only after an update succeeds in this session, not from the loaded profile; skip and
     * previous require it before reporting Completed.
     */
    private var profileInfoSaved = false
    override val isProfileInfoSaved: Boolean
        get() = profileInfoSaved

    /**
     * Advances a page, or on the last page ends the flow: Completed when every status entry is
     * completed, otherwise PartialCompleted. Unlike skip, it does not check profileInfoSaved.
     */
    private fun next() {
        val page = currentPage
        when {
            page < MAX_PAGE -> uiStateFlow.update { LoyaltyRequestInfoUiState.Success(page + 1) }
            page == MAX_PAGE -> {
                if (isAllActivityCompleted()) {
                    scope.launch {
                        sendCompletedInfoForPersonalizationEventUseCase.execute(Unit).send()
                    }
                    uiEventFlow.update { LoyaltyRequestInfoUiEvent.Completed }
                } else {
                    uiEventFlow.update { LoyaltyRequestInfoUiEvent.PartialCompleted }
                }
            }
        }
    }

    /**
     * Restores a saved address with its zip code, then loads the postal codes of that sub-district
     * for the picker. The loaded list does not replace the selected code, so the saved zip is kept
     * even when it is not first in the list.
     */
    private fun setSelectedAddress(request: ProfileAddressRequest) {
        selectedAddressFlow.update { request }
        selectedPostalCodeFlow.update { request.zipCode }
        viewModelScope.launch {
            val addressRequest = GetPostalCodeRequest(request.province, request.district, request.subDistrict)
            getPostalCodeUseCase.execute(addressRequest)
                .filterNotNull()
                .onSuccess { response ->
                    postalCodesFlow.update { response }
                }
        }
    }

    /**
     * Fixed progress per page, for example page 1 gives 0.7; any other index falls back to the
     * first page's 0.4.
     */
    override fun getProgress(page: Int): Float {
        return when (page) {
            0 -> 0.4f
            1 -> 0.7f
            2 -> 0.9f
            else -> 0.4f
        }
    }

    /**
     * Returns false while the loyalty state is not Success; with Success, all on an empty status
     * list would return true.
     */
    fun isAllActivityCompleted(): Boolean {
        return (loyaltyUiState.value as? LoyaltyUiState.Success)?.status?.all { it.completed } ?: false
    }

    /**
     * The stored flag is true only when the caller enables the button and that page is not yet
     * completed. For example, isEnabled true on a completed page 1 stores false under key 1.
     */
    override fun enabledNextButton(page: Int, isEnabled: Boolean) {
        val preCondition = (loyaltyUiState.value as? LoyaltyUiState.Success)?.status?.getOrNull(page)?.completed.toDefaultValue()
        enabledButtonStateFlow.update { state -> state.toMutableMap().apply { put(page, isEnabled && !preCondition) } }
    }

    /**
     * Starts a fresh address selection, with an empty zip, no chosen code and an empty list,
     * before loading. The first postal code returned becomes the selection; an empty response
     * leaves it null.
     */
    override fun getPostalCodeDetail(provinceName: String, districtName: String, subDistrictName: String) {
        viewModelScope.launch {
            selectedAddressFlow.update { ProfileAddressRequest(provinceName, districtName, subDistrictName, "") }
            selectedPostalCodeFlow.update { null }
            postalCodesFlow.update { emptyList() }
            val postalCodeRequest = GetPostalCodeRequest(provinceName, districtName, subDistrictName)
            getPostalCodeUseCase.execute(postalCodeRequest)
                .filterNotNull()
                .onSuccess { response ->
                    postalCodesFlow.update { response }
                    selectedPostalCodeFlow.update { response.firstOrNull()?.postalCode }
                }
        }
    }

    /**
     * combine waits until each of the three flows has emitted, then pairs their latest values. A
     * null from any of them makes the !! throw inside the transform, and catch turns that into
     * LoyaltyUiState.Error.
     */
    override fun initialization() {
        scope.launch {
            combine(
                getProfileWithOutCacheUseCase.execute(Unit),
                getLoyaltyActivityPointStatusUseCase.execute(LoyaltyActivityCode.COMPLETED_PERSONAL_INFO),
                getLoyaltyRegisterConfigUseCase.execute(Unit)
            ) { profile, status, registerConfig -> Triple(profile!!, status!!, registerConfig!!) }
                .catch { loyaltyUiStateFlow.update { LoyaltyUiState.Error } }
                .onSuccess { (profile, status, registerConfig) ->
                    val defaultLoyaltyList = defaultLoyaltyActivityPointStatus
                    // Each default entry takes its completion from the matching process group:
                    // index 0 from group1, 1 from group2, 2 from group3. Any later index gets
                    // null, which toDefaultValue converts.
                    val newList = defaultLoyaltyList.mapIndexed { index, defaultItem ->
                        val processComplete = when (index) {
                            0 -> status.process.group1
                            1 -> status.process.group2
                            2 -> status.process.group3
                            else -> null
                        }
                        // Answers are pre-filled only for groups reported complete, by finding the
                        // option whose value equals the profile's value. Because let is used
                        // instead of a safe call, a missing match still calls the setter with
                        // null.
                        when (index) {
                            0 -> if (processComplete == true) {
                                registerConfig.occupation?.firstOrNull { it.value == profile.occupation?.value }
                                    .let { setOccupation(it) }
                                registerConfig.income?.firstOrNull { it.value == profile.income?.value }
                                    .let { setMonthlyIncome(it) }
                                registerConfig.maritalStatus?.firstOrNull { it.value == profile.maritalStatus?.value }
                                    .let { setMaritalStatus(it) }
                            }
                            1 -> if (processComplete == true) {
                                registerConfig.houseType?.firstOrNull { it.value == profile.address?.houseType?.value }.let { setTypeOfHome(it) }
                                registerConfig.ownershipStatus?.firstOrNull { it.value == profile.address?.ownershipStatus?.value }.let { setOwnershipStatus(it) }
                            }
                            // setLifeStyle toggles and caps the list at MAX_LIFESTYLE_SELECTED, so
                            // only the first eight matching options are added to an empty
                            // selection.
                            2 -> if (processComplete == true) {
                                registerConfig.lifestyle?.filter { item ->
                                    profile.lifestyles?.any { it.value == item.value } ?: false
                                }?.forEach { setLifeStyle(it) }
                            }
                        }
                        defaultItem.copy(completed = processComplete.toDefaultValue())
                    }
                    // The address is restored only when province, district, sub-district and zip
                    // code are all present; a partial address leaves the picker empty.
                    profile.address?.let { addr ->
                        val province: String? = addr.province?.value
                        val district = addr.district?.value
                        val subDistrict = addr.subDistrict?.value
                        val zipCode = addr.zipCode
                        if (province != null && district != null && subDistrict != null && zipCode != null)
                            setSelectedAddress(ProfileAddressRequest(province, district, subDistrict, zipCode))
                    }
                    // Published last, so the pre-filled selections are already in place when the
                    // screen sees Success.
                    loyaltyUiStateFlow.update { LoyaltyUiState.Success(profile, newList, registerConfig) }
                }
        }
    }

    /**
     * On the first page it leaves the flow: Completed if something was saved this session and
     * every page is completed, otherwise Exit. Any later page steps back one.
     */
    override fun previous() {
        val page = currentPage
        when {
            page == 0 -> {
                if (profileInfoSaved && isAllActivityCompleted()) {
                    scope.launch {
                        val result = sendCompletedInfoForPersonalizationEventUseCase.execute(Unit)
                        result.send()
                    }
                    uiEventFlow.update { LoyaltyRequestInfoUiEvent.Completed }
                } else uiEventFlow.update { LoyaltyRequestInfoUiEvent.Exit }
            }
            page > 0 -> uiStateFlow.update { LoyaltyRequestInfoUiState.Success(page - 1) }
        }
    }

    /**
     * Because uiEvent is a StateFlow, assigning the same event twice does not re-emit it;
     * resetting to Empty after handling lets the next identical event reach the screen.
     */
    override fun resetUiEvent() {
        uiEventFlow.update { LoyaltyRequestInfoUiEvent.Empty }
    }

    /**
     * Builds the request from the current page's selections only. Page 0 sends occupation, income
     * and marital status through toDefaultValue. Page 1 yields null when no address was chosen, so
     * nothing is saved and the page does not advance.
     */
    override fun saveProfile() {
        val page = currentPage
        val profileRequest = when (page) {
            0 -> {
                val occupation = selectedOccupation.value?.value.toDefaultValue()
                val maritalStatus = selectedMaritalStatus.value?.value.toDefaultValue()
                val monthlyIncome = selectedMonthlyIncome.value?.value.toDefaultValue()
                ProfileRequest(
                    income = monthlyIncome,
                    maritalStatus = maritalStatus,
                    occupation = occupation
                )
            }
            1 -> {
                selectedAddress.value?.let { data ->
                    val zipCode = selectedPostalCode.value.toDefaultValue()
                    val houseType = selectedTypeOfHome.value?.value
                    val ownershipStatus = selectedOwnershipStatus.value?.value
                    ProfileRequest(
                        address = data.copy(
                            zipCode = zipCode,
                            ownershipStatus = ownershipStatus,
                            houseType = houseType
                        )
                    )
                }
            }
            2 -> {
                // Options without a value are dropped rather than sent.
                val lifestyles = selectedLifeStyles.value.mapNotNull { it.value }
                ProfileRequest(
                    lifestyle = lifestyles
                )
            }
            else -> null
        }
        // Expects initialization to have published Success; the cast throws otherwise. A page
        // already marked completed skips the update and just advances.
        profileRequest?.let { request ->
            scope.launch {
                val pageStatus = (loyaltyUiStateFlow.value as LoyaltyUiState.Success).status[page].completed
                if (!pageStatus) {
                    updateProfileUseCase.execute(request)
                        .catch {
                            // handleError maps the failure; its message is used, or the localized
                            // message when the message is null.
                            val error = it.handleError()
                            uiEventFlow.update { LoyaltyRequestInfoUiEvent.ErrorMessage(error.message ?: error.localizedMessage) }
                        }
                        .onCompletion {
                            val sessionSubmitted = when (page) {
                                0 -> "Personal"
                                1 -> "Accommodation"
                                2 -> "Lifestyles"
                                else -> null
                            }
                            if (sessionSubmitted != null) {
                                sendInfoForPersonalizationSubmittedEventUseCase.execute(InfoForPersonalizationSubmittedRequest(sessionSubmitted)).send()
                            }
                        }
                        .filterNotNull()
                        .onSuccess { response: ProfileModel ->
                            profileInfoSaved = true
                            // Marks only the saved page completed and keeps earlier flags. For
                            // example, saving page 1 with status [true, false, false] gives [true,
                            // true, false]; the returned profile replaces the stored one.
                            loyaltyUiStateFlow.update { state ->
                                when (state) {
                                    is LoyaltyUiState.Success -> {
                                        val status = state.status.mapIndexed { index, model ->
                                            model.copy(completed = page == index || model.completed)
                                        }
                                        state.copy(profile = response, status = status)
                                    }
                                    else -> state
                                }
                            }
                            next()
                        }
                } else {
                    next()
                }
            }
        }
    }

    /**
     * Toggles an option, using equality through indexOf. Removing always works; adding is ignored
     * once MAX_LIFESTYLE_SELECTED items are held, so a ninth pick changes nothing.
     */
    override fun setLifeStyle(item: LoyaltyConfigItem) {
        selectedLifeStylesFlow.update { state ->
            val currentList = state.toMutableList()
            val index = currentList.indexOf(item)
            if (index != -1) {
                currentList.remove(item)
            } else if (currentList.size < MAX_LIFESTYLE_SELECTED) {
                currentList.add(item)
            }
            currentList
        }
    }

    override fun setMaritalStatus(data: LoyaltyConfigItem?) {
        selectedMaritalStatusFlow.update { data }
    }

    override fun setMonthlyIncome(data: LoyaltyConfigItem?) {
        selectedMonthlyIncomeFlow.update { data }
    }

    override fun setOccupation(data: LoyaltyConfigItem?) {
        selectedOccupationFlow.update { data }
    }

    override fun setOwnershipStatus(data: LoyaltyConfigItem?) {
        selectedOwnershipStatusFlow.update { data }
    }

    override fun setSelectedPostalCode(postalCode: String) {
        selectedPostalCodeFlow.update { postalCode }
    }

    /**
     * A start position of 0 is ignored and the page state may stay Loading, which currentPage
     * already reads as 0. Any other value is used as the page index unchanged.
     */
    override fun setStartPosition(startPosition: Int) {
        if (startPosition != 0) {
            uiStateFlow.update { LoyaltyRequestInfoUiState.Success(startPosition) }
        }
    }

    override fun setTypeOfHome(data: LoyaltyConfigItem?) {
        selectedTypeOfHomeFlow.update { data }
    }

    /**
     * Moves forward without saving. On the last page it reports Completed only when something was
     * saved this session and every page is completed; otherwise it reports Exit, not
     * PartialCompleted as next does.
     */
    override fun skip() {
        val page = currentPage
        when {
            page < MAX_PAGE -> uiStateFlow.update { LoyaltyRequestInfoUiState.Success(page + 1) }
            page == MAX_PAGE -> if (profileInfoSaved && isAllActivityCompleted()) {
                scope.launch {
                    val result = sendCompletedInfoForPersonalizationEventUseCase.execute(Unit)
                    result.send()
                }
                uiEventFlow.update { LoyaltyRequestInfoUiEvent.Completed }
            } else {
                uiEventFlow.update { LoyaltyRequestInfoUiEvent.Exit }
            }
        }
    }

    /**
     * Only records whether the address picker should be shown; the screen opens or closes it from
     * this flag.
     */
    override fun updateAddressBottomSheetClick(isPress: Boolean) {
        showAddressPickerFlow.update { isPress }
    }

    /**
     * MIN_LIFESTYLE_REQUIRE is only exposed as text here and is not enforced;
     * MAX_LIFESTYLE_SELECTED caps the selection; MAX_PAGE is the last page index, so there are
     * three pages.
     */
    companion object {
        const val MIN_LIFESTYLE_REQUIRE = 4
        const val MAX_LIFESTYLE_SELECTED = 8
        const val MAX_PAGE = 2
    }
}
