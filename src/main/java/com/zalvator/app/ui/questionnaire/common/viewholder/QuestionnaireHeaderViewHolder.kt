/*
 * Inflates the header item layout and fills its title and subtitle views from a
 * QuestionnaireHeaderModel. from() builds a holder, and bind() refreshes it for each model.
 */
package com.zalvator.app.ui.questionnaire.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.databinding.ItemQuestionnaireStyleSelectingHeaderBinding
import com.zalvator.app.ui.questionnaire.common.model.QuestionnaireHeaderModel

@StabilityInferred(parameters = 0)
class QuestionnaireHeaderViewHolder(private val binding: ItemQuestionnaireStyleSelectingHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): QuestionnaireHeaderViewHolder {
            // Passing false leaves attaching to RecyclerView, which expects item views that are
            // not yet attached.
            val binding = ItemQuestionnaireStyleSelectingHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return QuestionnaireHeaderViewHolder(binding)
        }
    }
    
    fun bind(header: QuestionnaireHeaderModel) {
        // A holder can be rebound with a new model, so both texts are set on every bind.
        binding.tvHeader.setText(header.title)
        binding.tvSubtitle.setText(header.description)
    }
}
