/*
 * Converts an affiliate categories response into its domain model, copying each data entry's
 * fields one for one with no filtering or defaults.
 */
@file:JvmName("AffiliateCategoriesModelKt")

package com.zalvator.model.model.affiliate

import com.zalvator.data.data.remote.affiliate.AffiliateCategoriesResponse

fun AffiliateCategoriesResponse.mapToDomain(): AffiliateCategoriesModel =
    AffiliateCategoriesModel(
        affiliateCategoryInfoModelList = data?.map { it?.mapToDomain() },
    )

fun AffiliateCategoriesResponse.Data.mapToDomain(): AffiliateCategoriesModel.AffiliateCategoryInfoModel =
    AffiliateCategoriesModel.AffiliateCategoryInfoModel(
        id = id,
        name = name,
        description = description,
        imageUrl = imageUrl,
    )
