/*
 * Converts an OtpResponse to OtpModel by serializing it with Gson and parsing it back.
 */
@file:JvmName("OtpModelKt")

package com.zalvator.model.model.auth

import com.google.gson.Gson
import com.zalvator.data.data.remote.auth.OtpResponse

fun OtpResponse.mapToDomain(): OtpModel =
    Gson().run {
        // Fields are matched by JSON name, and names that OtpModel lacks are dropped.
        fromJson(toJson(this@mapToDomain), OtpModel::class.java)
    }
