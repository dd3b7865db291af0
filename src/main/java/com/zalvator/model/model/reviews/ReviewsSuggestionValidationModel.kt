/*
 * Parcelable domain model for review suggestion validation, where both fields default to null when
 * omitted.
 */
package com.zalvator.model.model.reviews

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewsSuggestionValidationModel(
    val emojiImagesUrl: String? = null,
    val suggestionComment: String? = null
) : Parcelable
