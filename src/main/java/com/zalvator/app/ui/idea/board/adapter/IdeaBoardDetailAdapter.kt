/*
 * Shows ideas as a diffed list, compared by IdeaBoardDetailModelDiffCallBack, in which every row
 * is an IdeaBoardDetailViewHolder. Each holder passes its tapped idea straight to onSelectIdea.
 */
package com.zalvator.app.ui.idea.board.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.idea.board.viewholder.IdeaBoardDetailViewHolder
import com.zalvator.model.model.idea.board.IdeaModel

class IdeaBoardDetailAdapter(private val onSelectIdea: (IdeaModel) -> Unit) :
    ListAdapter<IdeaModel, RecyclerView.ViewHolder>(IdeaBoardDetailModelDiffCallBack()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only IdeaBoardDetailViewHolder is ever created, so other holder types are left unbound.
        when (holder) {
            is IdeaBoardDetailViewHolder -> holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IdeaBoardDetailViewHolder.from(parent, onSelectIdea)
    }

    override fun getItemViewType(position: Int): Int =
        VIEW_TYPE

    companion object {
        /**
         * The row layout id doubles as the single view type.
         */
        const val VIEW_TYPE = R.layout.item_idea_board_detail
    }
}
