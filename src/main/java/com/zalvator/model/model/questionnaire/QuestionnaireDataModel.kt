/*
 * Holds one questionnaire step with its type, texts, answer-count bounds and options; type is
 * required and ordering is the only mutable field.
 */
package com.zalvator.model.model.questionnaire

data class QuestionnaireDataModel(
    var ordering: Int? = null,
    val type: QuestionnaireType,
    val title: String? = null,
    val description: String? = null,
    val minAnswers: Int? = null,
    val maxAnswers: Int? = null,
    val data: List<QuestionnaireContentModel>? = null,
    val name: String? = null,
    val hintName: String? = null,
    val photoNameUrl: String? = null
)
