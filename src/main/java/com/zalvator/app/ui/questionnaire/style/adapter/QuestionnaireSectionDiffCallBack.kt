/*
 * Tells the list differ when two questionnaire sections count as the same row and when that row
 * needs no rebind. Sections are compared by their type first. Header rows have no identity of
 * their own, while content rows are matched by the `_id` of their data.
 */
package com.zalvator.app.ui.questionnaire.style.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalvator.model.model.common.ContentSectionType
import com.zalvator.model.model.questionnaire.QuestionnaireSection

class QuestionnaireSectionDiffCallBack : DiffUtil.ItemCallback<QuestionnaireSection>() {
  /**
   * Any two HEADER sections count as the same item. Two CONTENT sections match only when their
   * `_id` values are equal. Every other type pairing gives false, so the old row is removed and a
   * new one inserted.
   */
  override fun areItemsTheSame(oldItem: QuestionnaireSection, newItem: QuestionnaireSection): Boolean {
    return when (oldItem.type) {
      ContentSectionType.HEADER -> newItem.type == ContentSectionType.HEADER
      // The casts rely on a CONTENT type always being a `QuestionnaireSection.Content` instance.
      ContentSectionType.CONTENT -> if (newItem.type == ContentSectionType.CONTENT) {
        (oldItem as QuestionnaireSection.Content).data._id == (newItem as QuestionnaireSection.Content).data._id
      } else false
      else -> false
    }
  }

  /**
   * Two headers never need a rebind. Content rows are rebound when their data compares unequal
   * with `==`, so any changed field in the data triggers one.
   */
  override fun areContentsTheSame(oldItem: QuestionnaireSection, newItem: QuestionnaireSection): Boolean {
    return when (oldItem.type) {
      ContentSectionType.HEADER -> newItem.type == ContentSectionType.HEADER
      ContentSectionType.CONTENT -> if (newItem.type == ContentSectionType.CONTENT) {
        (oldItem as QuestionnaireSection.Content).data == (newItem as QuestionnaireSection.Content).data
      } else false
      else -> false
    }
  }
}
