/*
 * Puts a DalsaTixViewHolder in one RecyclerView row that receives the whole list of highlight
 * posts. Assigning items calls notifyDataSetChanged, and interactions go straight to
 * onInteraction.
 */
package com.zalvator.app.ui.home.foryou.adapter

import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.imagestoriesview.DalsaTixInteraction
import com.zalvator.imagestoriesview.DalsaTixViewHolder
import com.zalvator.model.model.idea.content.HighlightIdeaPostModel

class HighlightPostAdapter(
    private val onInteraction: (interaction: DalsaTixInteraction) -> Unit
) : BaseAdapter<DalsaTixViewHolder>() {

    var items: List<HighlightIdeaPostModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DalsaTixViewHolder {
        return DalsaTixViewHolder.from(parent, onInteraction)
    }

    override fun onBindViewHolder(holder: DalsaTixViewHolder, position: Int) {
        // While items is null, the holder is left unbound.
        items?.let {
            holder.bind(posts = it)
        }
    }

    override fun getItemCount(): Int {
        // The row is counted even while items is null, so the holder exists before posts arrive.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    companion object {
        const val VIEW_TYPE = R.layout.view_image_stories
    }
}
