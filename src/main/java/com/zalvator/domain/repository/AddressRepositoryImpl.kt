/*
 * Serves four address lookups as Flows from the injected AddressService: provinces, districts
 * under a province, sub-districts under a province and district, and postal codes under all three.
 * Every method wraps its call in an anonymous BaseServiceFlow. Its callService makes the remote
 * request using fields copied from the request object, and its mapResponse turns the paginated
 * response into a list of domain models. Calling execute() on it supplies the returned Flow. No
 * state is shared between calls beyond the service reference, although the request fields narrow
 * step by step from province down to sub-district.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.address.AddressService
import com.zalvator.data.data.remote.address.DistrictsPaginationResponse
import com.zalvator.data.data.remote.address.GetDistrictsRequest
import com.zalvator.data.data.remote.address.GetPostalCodeRequest
import com.zalvator.data.data.remote.address.GetSubDistrictsRequest
import com.zalvator.data.data.remote.address.PostalCodePaginationResponse
import com.zalvator.data.data.remote.address.ProvincesPaginationResponse
import com.zalvator.data.data.remote.address.SubDistrictsPaginationResponse
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.model.model.address.DistrictsModel
import com.zalvator.model.model.address.PostalCodeModel
import com.zalvator.model.model.address.ProvincesModel
import com.zalvator.model.model.address.SubDistrictsModel
import com.zalvator.model.model.address.mapToDomain
import com.zalvator.repository.AddressRepository
import kotlinx.coroutines.flow.Flow

/**
 * Holds only the service reference, and each call builds a fresh flow object, so nothing is cached
 * or reused between calls.
 */
class AddressRepositoryImpl(
    private val addressService: AddressService,
) : AddressRepository {
    /**
     * Only provinceName is read from the request and passed on to the service.
     */
    override suspend fun getDistricts(request: GetDistrictsRequest): Flow<List<DistrictsModel>> {
        return object : BaseServiceFlow<DistrictsPaginationResponse, List<DistrictsModel>>() {
            override suspend fun callService(): DistrictsPaginationResponse {
                return addressService.getDistricts(request.provinceName)
            }

            /**
             * A null items field yields an empty list rather than failing. For example, three
             * items give three DistrictsModel entries in the same order.
             */
            override fun mapResponse(from: DistrictsPaginationResponse): List<DistrictsModel> {
                return from.items?.map { it.mapToDomain() } ?: emptyList()
            }
        }.execute()
    }

    override suspend fun getPostalCode(request: GetPostalCodeRequest): Flow<List<PostalCodeModel>> {
        return object : BaseServiceFlow<PostalCodePaginationResponse, List<PostalCodeModel>>() {
            override suspend fun callService(): PostalCodePaginationResponse {
                return addressService.getPostalCode(
                    provinceName = request.provinceName,
                    districtName = request.districtName,
                    subDistrictName = request.subDistrictName
                )
            }

            /**
             * Builds each PostalCodeModel from postCode alone, so no other item field reaches the
             * model. A null items field gives an empty list.
             */
            override fun mapResponse(from: PostalCodePaginationResponse): List<PostalCodeModel> {
                return from.items?.map { PostalCodeModel(it.postCode) } ?: emptyList()
            }
        }.execute()
    }

    override suspend fun getProvinces(): Flow<List<ProvincesModel>> {
        return object : BaseServiceFlow<ProvincesPaginationResponse, List<ProvincesModel>>() {
            override suspend fun callService(): ProvincesPaginationResponse {
                return addressService.getProvinces()
            }

            override fun mapResponse(from: ProvincesPaginationResponse): List<ProvincesModel> {
                return from.items?.map { it.mapToDomain() } ?: emptyList()
            }
        }.execute()
    }

    /**
     * Arguments are passed by name, so a change to the parameter order of the service method
     * cannot swap province and district here.
     */
    override suspend fun getSubDistricts(request: GetSubDistrictsRequest): Flow<List<SubDistrictsModel>> {
        return object : BaseServiceFlow<SubDistrictsPaginationResponse, List<SubDistrictsModel>>() {
            override suspend fun callService(): SubDistrictsPaginationResponse {
                return addressService.getSubDistricts(
                    provinceName = request.provinceName,
                    districtName = request.districtName
                )
            }

            /**
             * Uses the same null-to-empty fallback as the other lookups, so callers never receive
             * a null list from this mapping.
             */
            override fun mapResponse(from: SubDistrictsPaginationResponse): List<SubDistrictsModel> {
                return from.items?.map { it.mapToDomain() } ?: emptyList()
            }
        }.execute()
    }
}
