/*
 * Declares suspending lookups that each return a Flow of model lists: provinces take no input, and
 * districts, sub-districts and postal codes each take a request object to narrow the results.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.address.GetDistrictsRequest
import com.zalvator.data.data.remote.address.GetPostalCodeRequest
import com.zalvator.data.data.remote.address.GetSubDistrictsRequest
import com.zalvator.model.model.address.DistrictsModel
import com.zalvator.model.model.address.PostalCodeModel
import com.zalvator.model.model.address.ProvincesModel
import com.zalvator.model.model.address.SubDistrictsModel
import kotlinx.coroutines.flow.Flow

interface AddressRepository {
  suspend fun getProvinces(): Flow<List<ProvincesModel>>

  suspend fun getDistricts(getDistrictsRequest: GetDistrictsRequest): Flow<List<DistrictsModel>>

  suspend fun getSubDistricts(getSubDistrictsRequest: GetSubDistrictsRequest):
      Flow<List<SubDistrictsModel>>

  /**
   * The parameter name differs from its request type, so callers passing it by name must write
   * getPostalCodeUseCase.
   */
  suspend fun getPostalCode(getPostalCodeUseCase: GetPostalCodeRequest):
      Flow<List<PostalCodeModel>>
}
