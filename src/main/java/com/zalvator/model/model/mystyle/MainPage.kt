/*
 * Parcelable main-page data: an image, a text color and style scores, all optional.
 */
package com.zalvator.model.model.mystyle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainPage(
    val imageUrl: String? = null,
    val textColor: String? = null,
    val scores: List<Scores>? = null
): Parcelable
