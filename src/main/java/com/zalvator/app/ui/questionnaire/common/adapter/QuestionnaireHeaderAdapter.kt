/*
 * Shows at most one header row above other lists. setHeader stores the model and redraws, and
 * binding hands that model to QuestionnaireHeaderViewHolder. When the list uses a staggered grid,
 * the header row is stretched across every column.
 */
package com.zalvator.app.ui.questionnaire.common.adapter

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zalvator.app.R
import com.zalvator.app.ui.questionnaire.common.model.QuestionnaireHeaderModel
import com.zalvator.app.ui.questionnaire.common.viewholder.QuestionnaireHeaderViewHolder

@StabilityInferred(parameters = 0)
class QuestionnaireHeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        @LayoutRes
        const val VIEW_TYPE = R.layout.item_questionnaire_style_selecting_header
    }

    var headerModel: QuestionnaireHeaderModel? = null

    fun setHeader(header: QuestionnaireHeaderModel) {
        headerModel = header
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The count is zero rows until setHeader is first called, then exactly one; a later call
        // replaces the model instead of adding a row.
        return headerModel?.let { 1 } ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QuestionnaireHeaderViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds
        // QuestionnaireHeaderViewHolder.
        headerModel?.let { (holder as QuestionnaireHeaderViewHolder).bind(it) }

        // make sure header is full column
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the header layout's resource id, which matches the single holder
        // kind built in onCreateViewHolder.
        return VIEW_TYPE
    }
}
