/*
 * Converts a remote questionnaire detail into a content model, mapping name to text.
 */
package com.zalvator.model.model.questionnaire

import com.zalvator.data.data.remote.questionnaire.QuestionnaireDataDetail

fun QuestionnaireDataDetail.toDomain(): QuestionnaireContentModel? = try {
    QuestionnaireContentModel(
        _id = id!!,
        imageUrl = imageUrl,
        imageName = imageName,
        analyticName = analyticName,
        text = name,
        icon = icon
    )
} catch (e: Exception) {
    null
}
