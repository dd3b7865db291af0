/*
 * Fetches sub-districts for one district and city through the view model's use case, and posts
 * them to the view model's subDistricts LiveData as SubDistrict models.
 */
package app.ui.address

import com.zalvator.app.ui.product.location.AddressPickerViewModel
import com.zalvator.data.data.remote.address.GetSubDistrictsRequest
import com.zalvator.model.model.product.location.SubDistrict
import kotlinx.coroutines.flow.catch

class AddressSubDistrictsLoader(private val viewModel: AddressPickerViewModel, private val districtId: String, private val cityId: String) {
    suspend fun load() {
        // load suspends until the flow completes; an upstream error ends collection, and catch
        // swallows it, so nothing is posted for the failure.
        viewModel.subDistrictsUseCase.execute(GetSubDistrictsRequest(districtId, cityId))
            .catch {
                // Errors are ignored.
            }
            .collect { data ->
                viewModel.subDistricts.postValue(
                    data.orEmpty().map {
                        // Only the id and name are copied; a null emission becomes an empty list,
                        // so observers still get a value.
                        SubDistrict(
                            subDistrictId = it.subDistrictId, subDistrictName = it.subDistrictName
                        )
                    }
                )
            }
    }
}
