@file:JvmName("GetProductResponseKt")

package com.zalvator.order.data.product.detail

import com.google.gson.Gson
import com.zalvator.model.model.product.ProductModel

// Converts the response into the domain model by a JSON round trip.
fun GetProductResponse.mapToDomain(): ProductModel =
    Gson().fromJson(Gson().toJson(this), ProductModel::class.java)
