/*
 * Parcelable value holding nullable id, name, image, analytics and icon strings, each defaulting
 * to null when absent.
 */
package com.zalvator.data.data.remote.questionnaire

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionnaireDataDetail(
    val id: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val imageName: String? = null,
    val analyticName: String? = null,
    val icon: String? = null,
) : Parcelable
