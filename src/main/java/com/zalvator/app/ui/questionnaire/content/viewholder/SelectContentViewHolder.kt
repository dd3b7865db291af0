/*
 * Renders a list of questionnaire contents as wrapping chips inside one flexbox row. The adapter
 * creates the holder through from, then bind clears the flexbox and inflates one child view per
 * content. Each child gets a background chosen from isSelected, its icon and text, and a tap
 * listener that hands that content back to onSelectContent.
 */
package com.zalvator.app.ui.questionnaire.content.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemQuestionnaireContentSelectingBinding
import com.zalvator.app.databinding.ViewQuestionnaireContentSelectingBinding
import com.zalvator.model.model.questionnaire.QuestionnaireContentModel

class SelectContentViewHolder(
    private val binding: ItemQuestionnaireContentSelectingBinding,
    val onSelectContent: (QuestionnaireContentModel) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    fun bind(items: List<QuestionnaireContentModel>) {
        binding.layoutFlexbox.apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP

            // The holder can be bound again with a new list, so earlier children are dropped
            // first; otherwise chips would pile up on every bind.
            removeAllViews()

            // Children are added in list order, so with WRAP and FLEX_START the first item sits at
            // the top left and later items move to the next line when a line is full.
            items.forEach { content: QuestionnaireContentModel ->
                val childBinding = ViewQuestionnaireContentSelectingBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    false
                )

                childBinding.layoutBg.apply {
                    if (content.isSelected) {
                        setBackgroundResource(R.drawable.bg_overlay_active_corner_6dp)
                    } else {
                        setBackgroundResource(R.drawable.bg_overlay_inactive_corner_6dp)
                    }
                }

                childBinding.tvEmoji.setText(content.icon)
                childBinding.tvContent.setText(content.text)

                // The listener captures this loop's content, so each chip reports its own model
                // rather than the last one.
                childBinding.layoutBg.setOnClickListener {
                    onSelectContent.invoke(content)
                }

                addView(childBinding.root)
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onSelectContent: (QuestionnaireContentModel) -> Unit
        ): SelectContentViewHolder {
            val binding = ItemQuestionnaireContentSelectingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SelectContentViewHolder(binding, onSelectContent)
        }
    }
}
