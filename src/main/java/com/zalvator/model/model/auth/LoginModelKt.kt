@file:JvmName("LoginModelKt")

package com.zalvator.model.model.auth

import com.google.gson.Gson
import com.zalvator.data.data.remote.auth.LoginResponse

/** Maps the response to the domain model by a JSON round trip through Gson. */
fun LoginResponse.mapToDomain(): LoginModel {
    // Gson matches fields by name, so a field missing or renamed on either side is silently
    // dropped.
    val json = Gson().toJson(this)
    return Gson().fromJson(json, LoginModel::class.java)
}
