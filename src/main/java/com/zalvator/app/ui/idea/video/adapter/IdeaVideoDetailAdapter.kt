/*
 * Feeds a list of video models into a RecyclerView and gives every row the shared click callback
 * and the Kohii instance. Call setKohii before rows bind, because a null Kohii makes a row skip
 * video setup.
 */
package com.zalvator.app.ui.idea.video.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.video.viewholder.IdeaVideoDetailViewHolder
import com.zalvator.model.model.idea.content.IdeaVideoModel
import kohii.v1.exoplayer.Kohii

class IdeaVideoDetailAdapter(private val onClick: (item: IdeaPostAction) -> Unit) :
    RecyclerView.Adapter<IdeaVideoDetailViewHolder>() {
    /**
     * Replacing the list redraws every row, and a null list counts as zero items.
     */
    var items: List<IdeaVideoModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var kohii: Kohii? = null

    fun setKohii(kohii: Kohii) {
        this.kohii = kohii
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: IdeaVideoDetailViewHolder, position: Int) {
        items?.getOrNull(position)?.let { holder.bind(it, kohii) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdeaVideoDetailViewHolder {
        return IdeaVideoDetailViewHolder.from(parent, onClick)
    }
}
