/*
 * Parcelable wrapper whose nullable data list holds the QuestionnaireData items.
 */
package com.zalvator.data.data.remote.questionnaire

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionnaireResponse(
    val data: List<QuestionnaireData>? = null,
) : Parcelable
