/*
 * Drives a three-step address picker: province, then district, then sub-district. Each pick goes
 * through selectItem, which stores it in the matching current LiveData, moves currentState forward
 * and, for the first two levels, launches a coroutine that collects the next level's list from a
 * use case flow into LiveData the UI observes. Starting a level clears the selections below it.
 * setCurrentState lets the UI move between steps directly.
 */
package com.zalvator.app.ui.product.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.base.handleError
import com.zalvator.data.data.remote.address.GetDistrictsRequest
import com.zalvator.data.data.remote.address.GetSubDistrictsRequest
import com.zalvator.domain.usecase.address.GetDistrictsUseCase
import com.zalvator.domain.usecase.address.GetProvincesUseCase
import com.zalvator.domain.usecase.address.GetSubDistrictsUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.location.Address
import com.zalvator.model.model.product.location.District
import com.zalvator.model.model.product.location.Province
import com.zalvator.model.model.product.location.SubDistrict
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class AddressPickerViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    internal val subDistrictsUseCase: GetSubDistrictsUseCase,
    private val provincesUseCase: GetProvincesUseCase,
    private val districtsUseCase: GetDistrictsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    /**
     * Holds one of the State constants and starts at PROVINCE.
     */
    var currentState: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = PROVINCE }
    val provinces: MutableLiveData<List<Province>> = MutableLiveData()
    val districts: MutableLiveData<List<District>> = MutableLiveData()
    val subDistricts: MutableLiveData<List<SubDistrict>> = MutableLiveData()

    val currentProvince: MutableLiveData<Province> = MutableLiveData()
    val currentDistrict: MutableLiveData<District> = MutableLiveData()
    val currentSubDistrict: MutableLiveData<SubDistrict> = MutableLiveData()

    companion object State {
        const val PROVINCE = 0
        const val DISTRICT = 1
        const val SUB_DISTRICT = 2
    }

    /**
     * Entry point; it only starts the province level, which also resets every selection.
     */
    fun fetch() {
        fetchProvinces()
    }

    fun fetchDistrict(provinceName: String) {
        currentState.postValue(DISTRICT)
        // Drops any district chosen under the previous province before the new list arrives.
        currentDistrict.postValue(null)

        viewModelScope.launch {
            districtsUseCase.execute(GetDistrictsRequest(provinceName))
                .catch {
                    error.postValue(it.handleError())
                    districts.postValue(listOf())
                }
                .collect {
                    // Each emission replaces the whole list; a failed load goes to error and
                    // empties the list, so the previous province's districts are not left to pick.
                    districts.postValue(it.orEmpty().map { District(it.districtId, it.districtName) })
                }
        }
    }

    fun fetchProvinces() {
        currentState.postValue(PROVINCE)
        currentProvince.postValue(null)
        currentDistrict.postValue(null)
        currentSubDistrict.postValue(null)

        viewModelScope.launch {
            provincesUseCase.execute(Unit)
                .catch {

                }
                .collect {
                    // Provinces carry only a name, while districts and sub-districts also keep
                    // their ids.
                    provinces.postValue(it.orEmpty().map { Province(it.provinceName) })
                }
        }
    }

    fun selectItem(data: Address) {
        when (data) {
            is Province -> {
                // Uses setValue, so selectItem must run on the main thread.
                currentProvince.value = data
                val provinceName = data.provinceName.toDefaultValue()
                fetchDistrict(provinceName)
                // fetchDistrict already posted DISTRICT; setting it here as well updates the state
                // at once, since a posted value reaches observers only later on the main thread.
                currentState.value = DISTRICT
            }
            is District -> {
                currentDistrict.value = data
                // The sub-district request reuses the province stored by the earlier Province
                // pick.
                val provinceName = currentProvince.value?.provinceName.toDefaultValue()
                val districtName = data.districtName.toDefaultValue()
                currentState.postValue(SUB_DISTRICT)
                currentSubDistrict.postValue(null)
                // Loads the sub-districts of the selected province and district
                viewModelScope.launch {
                    // Runs the same way as the district load: a failure posts the error and
                    // empties the list so stale sub-districts cannot be picked.
                    subDistrictsUseCase.execute(GetSubDistrictsRequest(provinceName, districtName))
                        .catch {
                            error.postValue(it.handleError())
                            subDistricts.postValue(listOf())
                        }
                        .collect {
                            subDistricts.postValue(it.orEmpty().map { SubDistrict(it.subDistrictId, it.subDistrictName) })
                        }
                }
                // Same immediate update as for DISTRICT, ahead of the posted SUB_DISTRICT.
                currentState.value = SUB_DISTRICT
            }
            is SubDistrict -> {
                // Final level: no further list is loaded and the step stays at SUB_DISTRICT.
                currentSubDistrict.value = data
            }
        }
    }

    fun setCurrentState(state: Int) {
        // Uses postValue, so this may be called off the main thread; observers see the new step
        // once the main thread handles it.
        currentState.postValue(state)
    }

}
