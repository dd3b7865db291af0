/*
 * Converts a provinces response into the domain province model by copying its name unchanged.
 */
@file:JvmName("ProvincesModelKt")

package com.zalvator.model.model.address

import com.zalvator.data.data.remote.address.ProvincesResponse

fun ProvincesResponse.mapToDomain(): ProvincesModel =
    ProvincesModel(
        provinceName = provinceName,
    )
