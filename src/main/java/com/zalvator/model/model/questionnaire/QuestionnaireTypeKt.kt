/*
 * Converts a string to a QuestionnaireType through Gson and returns null when parsing throws.
 */
package com.zalvator.model.model.questionnaire

import com.google.gson.Gson

fun String.toQuestionnaireType(): QuestionnaireType? {
    try {
        val gson = Gson()
        return gson.fromJson(this, QuestionnaireType::class.java)
    } catch (e: Exception) {
        return null
    }
}
