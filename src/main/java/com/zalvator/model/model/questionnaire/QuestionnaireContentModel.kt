/*
 * Holds one questionnaire option; _id is the only required field and isSelected the only mutable
 * one, starting false.
 */
package com.zalvator.model.model.questionnaire

data class QuestionnaireContentModel(
    val imageUrl: String? = null,
    val text: String? = null,
    val icon: String? = null,
    val imageName: String? = null,
    val analyticName: String? = null,
    val _id: String,
    var isSelected: Boolean = false
)
