/*
 * Shows a list of questionnaire contents as one RecyclerView row. setItems stores the list and
 * triggers a full rebind, and the single SelectContentViewHolder receives the whole list and
 * reports taps through onSelectContent.
 */
package com.zalvator.app.ui.questionnaire.content.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.questionnaire.content.viewholder.SelectContentViewHolder
import com.zalvator.model.model.questionnaire.QuestionnaireContentModel

class SelectContentAdapter(
    private val onSelectContent: (QuestionnaireContentModel) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: ArrayList<QuestionnaireContentModel>? = null

    fun setItems(items: ArrayList<QuestionnaireContentModel>) {
        this.list = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position is ignored because the only row renders every item, and nothing is bound
        // while the list is null.
        list?.let { (holder as SelectContentViewHolder).bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectContentViewHolder.from(parent, onSelectContent)
    }

    // All contents are shown in a single flexbox item
    override fun getItemCount() = if (list.isNullOrEmpty()) 0 else 1
}
