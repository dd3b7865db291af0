/*
 * Models questionnaire sections as a closed set, either a header or wrapped content, each tagging
 * itself with a ContentSectionType.
 */
package com.zalvator.model.model.questionnaire

import com.zalvator.model.model.common.ContentSectionType

sealed class QuestionnaireSection {
    class Header : QuestionnaireSection() {
        override val type = ContentSectionType.HEADER
    }

    data class Content(val data: QuestionnaireContentModel) : QuestionnaireSection() {
        override val type = ContentSectionType.CONTENT
    }

    abstract val type: ContentSectionType
}
