/*
 * Converts remote questionnaire data into a step model, returning null when type is null or the
 * conversion throws.
 */
package com.zalvator.model.model.questionnaire

import com.zalvator.data.data.remote.questionnaire.QuestionnaireData

fun QuestionnaireData.toDomain(): QuestionnaireDataModel? = try {
    QuestionnaireDataModel(
        type = type?.toQuestionnaireType()!!,
        title = title,
        description = description,
        minAnswers = minAnswers,
        maxAnswers = maxAnswers,
        data = data?.mapNotNull { it.toDomain() }
    )
} catch (e: Exception) {
    null
}
