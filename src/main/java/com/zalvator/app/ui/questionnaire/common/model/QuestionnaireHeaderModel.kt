/*
 * Holds the title and description text shown by the questionnaire header row.
 */
package com.zalvator.app.ui.questionnaire.common.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class QuestionnaireHeaderModel(
    val title: String,
    val description: String,
)
