package com.zalvator.app.ui.questionnaire.common.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalvator.model.model.questionnaire.QuestionnaireContentModel

/**
 * Items are the same answer when their ids match; a changed selection makes the contents differ.
 */
class QuestionnaireContentModelDiffCallBack : DiffUtil.ItemCallback<QuestionnaireContentModel>() {
    override fun areItemsTheSame(oldItem: QuestionnaireContentModel, newItem: QuestionnaireContentModel) =
        oldItem._id == newItem._id

    override fun areContentsTheSame(oldItem: QuestionnaireContentModel, newItem: QuestionnaireContentModel) =
        oldItem == newItem
}
