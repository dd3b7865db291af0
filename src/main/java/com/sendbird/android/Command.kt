/*
 * Keeps a start timestamp in milliseconds, plus one shared Gson instance and one JSON parser for
 * the package.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.Gson
import com.sendbird.android.shadow.com.google.gson.JsonParser

internal var startTime = System.currentTimeMillis()

internal val gson = Gson()
internal val jsonParser = JsonParser()
