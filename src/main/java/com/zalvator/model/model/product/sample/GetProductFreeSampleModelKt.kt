/*
 * Maps the remote response to the model wherever the JSON field names match.
 */
@file:JvmName("GetProductFreeSampleModelKt")

package com.zalvator.model.model.product.sample

import com.google.gson.Gson
import com.zalvator.data.data.remote.product.sample.GetProductFreeSampleResponse

// Converts by round-tripping through JSON
fun GetProductFreeSampleResponse.mapToDomain(): GetProductFreeSampleModel {
    // Gson skips constructors, so each sample's variantDisplay arrives null, not empty.
    return Gson().fromJson(Gson().toJson(this), GetProductFreeSampleModel::class.java)
}
