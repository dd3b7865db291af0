/*
 * Retrofit suspend calls for address records and a province, district, sub-district, postcode
 * lookup chain. Add and update send the same AddressRequest body to one path, told apart only by
 * POST versus PATCH, while delete puts the id in the path. Each lookup nests the names picked at
 * earlier levels as path segments, and each returns a PaginationResponse subclass.
 */
package com.zalvator.data.data.remote.address

import com.zalvator.data.data.remote.profile.AddressRequest
import com.zalvator.data.data.remote.profile.AddressResponse
import com.zalvator.data.data.remote.profile.AddressStatusResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface AddressService {
    @GET("api/v1/address")
    suspend fun getAddresses(): AddressResponse

    @POST("api/v1/address")
    suspend fun addAddress(@Body request: AddressRequest): AddressStatusResponse

    @PATCH("api/v1/address")
    suspend fun updateAddress(@Body request: AddressRequest): AddressStatusResponse

    @DELETE("api/v1/address/{addressIdfier}")
    suspend fun deleteAddress(@Path("addressIdfier") id: String): AddressStatusResponse

    /**
     * Callers omitting the name send "*" as the province segment.
     */
    @GET("api/v1/address/provinces/{provinceName}")
    suspend fun getProvinces(@Path("provinceName") provinceName: String = "*"): ProvincesPaginationResponse

    @GET("api/v1/address/provinces/{provinceName}/districts")
    suspend fun getDistricts(@Path("provinceName") provinceName: String): DistrictsPaginationResponse

    @GET("api/v1/address/provinces/{provinceName}/districts/{districtName}/sub-districts")
    suspend fun getSubDistricts(
        @Path("provinceName") provinceName: String,
        @Path("districtName") districtName: String
    ): SubDistrictsPaginationResponse

    /**
     * Retrofit URL-encodes each name, so spaces or slashes stay within one segment.
     */
    @GET("api/v1/address/provinces/{provinceName}/districts/{districtName}/sub-districts/{subDistrictName}/postcodes")
    suspend fun getPostalCode(
        @Path("provinceName") provinceName: String,
        @Path("districtName") districtName: String,
        @Path("subDistrictName") subDistrictName: String
    ): PostalCodePaginationResponse
}
