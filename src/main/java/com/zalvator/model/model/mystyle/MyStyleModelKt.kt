/*
 * Builds page-view tracking pairs and converts responses into the style model.
 */
package com.zalvator.model.model.mystyle

import com.google.gson.Gson
import com.zalvator.data.data.remote.mystyle.MyStyleResponse

/**
 * page_no is the main-page score count; page_no and style_list are null when mainPage or scores is
 * missing.
 */
fun MyStyleModel.getResultPageViewedProperties(previousStyle: List<String>?): List<Pair<String, Any?>> = listOf(
    "page_no" to mainPage?.scores?.size,
    "style_list" to mainPage?.scores?.map { it.style?.name },
    "previous_style" to previousStyle,
)

// Converts by round-tripping the response through JSON.
fun MyStyleResponse.mapToDomain(): MyStyleModel = Gson().fromJson(Gson().toJson(this), MyStyleModel::class.java)
