/*
 * Parcelable question with its entries in data; every field is nullable, and nothing here checks
 * minAnswers against maxAnswers.
 */
package com.zalvator.data.data.remote.questionnaire

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionnaireData(
    val type: String? = null,
    val title: String? = null,
    val description: String? = null,
    val minAnswers: Int? = null,
    val maxAnswers: Int? = null,
    val data: List<QuestionnaireDataDetail>? = null
) : Parcelable
