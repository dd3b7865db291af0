/*
 * Maps a sub-district response to the domain sub-district model, copying the id and name as they
 * are, nulls included.
 */
@file:JvmName("SubDistrictsModelKt")

package com.zalvator.model.model.address

import com.zalvator.data.data.remote.address.SubDistrictsResponse

fun SubDistrictsResponse.mapToDomain(): SubDistrictsModel =
    SubDistrictsModel(
        subDistrictId = subDistrictId,
        subDistrictName = subDistrictName,
    )
