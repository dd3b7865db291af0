/*
 * Backs an address form by holding its fields and validity flags as LiveData, loading the
 * profile's first saved address and fetching postal codes for a chosen area. selectAddress stores
 * the province, district and sub-district, marks them valid and then calls getPostalCode, whose
 * result replaces postalCodes. onSubmitClick checks the province and postal code and posts an
 * AddressModel on submitAddress only when both are filled. Direct value writes must run on the
 * main thread, while the coroutine results use postValue.
 */
package com.zalvator.app.ui.address.guest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.address.GetPostalCodeRequest
import com.zalvator.domain.usecase.address.GetPostalCodeUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.product.location.District
import com.zalvator.model.model.product.location.PostalCode
import com.zalvator.model.model.product.location.Province
import com.zalvator.model.model.product.location.SubDistrict
import kotlinx.coroutines.launch

class DetailAddressViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getPostalCodeUseCase: GetPostalCodeUseCase,
    private val getProfileAddressesUseCase: GetProfileAddressesUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    val fullName = MutableLiveData<String>()
    val phoneNo = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val postalCode = MutableLiveData<String>()
    val postalCodes = MutableLiveData<List<PostalCode>>()
    val province = MutableLiveData<Province>()
    val district = MutableLiveData<District>()
    val subDistrict = MutableLiveData<SubDistrict>()
    val selectedAddress = MutableLiveData<String>()
    val defaultAddress = MutableLiveData<Boolean>()
    val getAddress = MutableLiveData<AddressModel>()

    val isValidPostalCode = MutableLiveData<Boolean>()
    val isValidProvince = MutableLiveData<Boolean>()
    val isValidDistrict = MutableLiveData<Boolean>()
    val isValidSubDistrict = MutableLiveData<Boolean>()
    val isValidFirstTime = MutableLiveData<Boolean>()

    var addressModel: AddressModel? = null

    /** The form's address, posted by onSubmitClick once the area and postal code are filled in. */
    val submitAddress = SingleLiveEvent<AddressModel>()

    /**
     * Copies the current area and postal code values into a model; any unset field becomes null,
     * and the name, phone and street fields are not included.
     */
    fun assembleAddressModel(): AddressModel {
        return AddressModel(
            provinceName = province.value?.provinceName,
            districtId = district.value?.districtId,
            districtName = district.value?.districtName,
            subDistrictId = subDistrict.value?.subDistrictId,
            subDistrictName = subDistrict.value?.subDistrictName,
            postalCode = postalCode.value
        )
    }

    /**
     * The area and postal code are required: both validity flags are set, and a complete form
     * posts its address on submitAddress.
     */
    fun onSubmitClick() {
        isValidProvince.value = province.value != null
        // isNullOrEmpty counts both null and "" as missing, so a postal code of only spaces still
        // passes.
        isValidPostalCode.value = !postalCode.value.isNullOrEmpty()
        // Checks the same two conditions as the flags above, so nothing is posted while either
        // flag is false.
        if (province.value != null && !postalCode.value.isNullOrEmpty()) {
            submitAddress.value = assembleAddressModel()
        }
    }

    fun fetchAddress() {
        viewModelScope.launch {
            getProfileAddressesUseCase.execute(Unit)
                .onSuccess {
                    // Only the first returned address is used; a null or empty list leaves
                    // getAddress unchanged, and a failed call is not handled here.
                    val first = it?.firstOrNull()
                    if (first != null)
                        getAddress.postValue(first)
                }
        }
    }

    fun selectAddress(province: Province, district: District, subDistrict: SubDistrict){
        this.province.value = province
        isValidProvince.value = true
        this.district.value = district
        isValidDistrict.value = true
        this.subDistrict.value = subDistrict
        isValidSubDistrict.value = true
        // For example, a province "A", district "B" and sub-district "C" give "A/B/C".
        selectedAddress.postValue(province.provinceName+"/"+district.districtName+"/"+subDistrict.subDistrictName)
        // toDefaultValue turns each name into a non-null String for the request.
        getPostalCode(province.provinceName.toDefaultValue(), district.districtName.toDefaultValue(), subDistrict.subDistrictName.toDefaultValue())
    }

    fun getPostalCode(provinceName: String, districtName: String, subDistrictName: String) {
        viewModelScope.launch {
            getPostalCodeUseCase.execute(GetPostalCodeRequest(provinceName,districtName,subDistrictName))
                .withErrors()
                .collect {  result ->
                    postalCodes.postValue(result.orEmpty().map {
                       PostalCode(it.postalCode)
                    })
                }
        }

    }
}
