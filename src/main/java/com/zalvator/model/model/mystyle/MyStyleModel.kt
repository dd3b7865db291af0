/*
 * Parcelable style result made of main page, scored styles and current style.
 */
package com.zalvator.model.model.mystyle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyStyleModel(
    val mainPage: MainPage? = null,
    val styleWithScores: List<Scores>? = null,
    val currentStyle: Style? = null
): Parcelable
