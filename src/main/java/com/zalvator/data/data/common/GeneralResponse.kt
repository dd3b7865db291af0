/*
 * A concrete Gson-mapped implementation of BaseResponse that binds each interface property to the
 * JSON key of the same name.
 */
package com.zalvator.data.data.common

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so callers must null-check each one, count and errorMessages
 * included.
 */
class GeneralResponse(
    @SerializedName("count")
    override val count: Int? = null,
    @SerializedName("status")
    override val status: String? = null,
    @SerializedName("error")
    override val error: String? = null,
    @SerializedName("errorCode")
    override val errorCode: String? = null,
    @SerializedName("errorAction")
    override val errorAction: String? = null,
    @SerializedName("detail")
    override val detail: String? = null,
    @SerializedName("message")
    override val message: String? = null,
    @SerializedName("errorMessages")
    override val errorMessages: List<String>? = null,
) : BaseResponse
