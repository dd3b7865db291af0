/*
 * Defines the parcelable warranty summary model and maps ProductWarrantyResponse into it. Scalar
 * fields are filled through toDefaultValue, while button and warranty go to their own mapToDomain
 * functions.
 */
package com.zalvator.model.model.maintenance.warranty

import android.os.Parcelable
import com.zalvator.data.data.remote.maintenance.warranty.ProductWarrantyResponse
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.ComponentModel
import com.zalvator.model.model.common.mapToDomain
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductWarrantyModel(
    val id: Int = 0,
    val imageUrl: String,
    val title: String,
    val button: ComponentModel,
    val warranty: WarrantyModel,
) : Parcelable

internal fun ProductWarrantyResponse.mapToDomain() = ProductWarrantyModel(
    id = id.toDefaultValue(),
    imageUrl = imageUrl.toDefaultValue(),
    title = title.toDefaultValue(),
    button = button.mapToDomain(),
    warranty = warranty.mapToDomain(),
)
