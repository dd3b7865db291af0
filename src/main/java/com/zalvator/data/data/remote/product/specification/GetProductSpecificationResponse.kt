/*
 * Holds one title and value pair that Gson fills from the "title" and "value" keys; both fields
 * are mutable, nullable and default to null.
 */
package com.zalvator.data.data.remote.product.specification

import com.google.gson.annotations.SerializedName

data class GetProductSpecificationResponse constructor(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("value")
    var value: String? = null
)
