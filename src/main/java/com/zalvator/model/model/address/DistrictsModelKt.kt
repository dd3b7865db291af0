/*
 * Copies a district response's id and name into the domain model unchanged.
 */
package com.zalvator.model.model.address

import com.zalvator.data.data.remote.address.DistrictsResponse

fun DistrictsResponse.mapToDomain() = DistrictsModel(
    districtId = districtId,
    districtName = districtName
)
