/*
 * Converts Parcelable objects to and from JSON, creating a new Gson instance on every call.
 */
package com.zalvator.data.util

import android.net.Uri
import android.os.Parcelable
import com.google.gson.Gson

const val ARGS = "args"

fun <T : Parcelable> String.fromJson(clazz: Class<T>): T {
  return Gson().fromJson(this, clazz)
}

fun <T : Parcelable> T.toJson(): String {
  return Gson().toJson(this)
}

fun <T : Parcelable> T.toJsonEncoded(): String {
  // The JSON is URI-encoded so it can be placed inside a URI.
  return Uri.encode(Gson().toJson(this))
}
