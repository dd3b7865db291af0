/*
 * Builds AssetModel from an ImageModel or an AssetResponse, passing each URL through
 * toDefaultValue so the model holds non-null strings; the image version puts imageUrl into
 * assetUrl.
 */
@file:JvmName("AssetModelKt")

package com.zalvator.model.model.common

import com.zalvator.data.data.remote.common.AssetResponse
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.common.ImageModel

fun ImageModel.mapToAssetModel(): AssetModel {
    return AssetModel(
        thumbnailUrl = thumbnailUrl.toDefaultValue(),
        assetUrl = imageUrl.toDefaultValue()
    )
}

fun AssetResponse.mapToDomain(): AssetModel {
    return AssetModel(
        thumbnailUrl = this.thumbnailUrl.toDefaultValue(),
        assetUrl = this.assetUrl.toDefaultValue()
    )
}
