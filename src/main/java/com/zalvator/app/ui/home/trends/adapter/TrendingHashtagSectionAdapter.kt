/*
 * Wraps the whole trending hashtag list in one full-width section row that is shown only when
 * there are hashtags, and lets callers tint that row. Assigning either items or backgroundColor
 * redraws the section. On bind the holder receives the full list, not one hashtag per row, and its
 * events reach onAction.
 */
package com.zalvator.app.ui.home.trends.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.trends.viewholder.TrendingHashtagSectionViewHolder
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.model.model.idea.content.IdeaHashTagModel

class TrendingHashtagSectionAdapter(private val onAction: (IdeaPostAction) -> Unit) :
    BaseAdapter<TrendingHashtagSectionViewHolder>() {
    var items: List<IdeaHashTagModel>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The value is a color int, not a resource id. Null keeps whatever background the layout or an
     * earlier bind left, because onBindViewHolder applies only a non-null color.
     */
    var backgroundColor: Int? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A list of any non-zero length gives one row, so three hashtags still give a count of 1. Null
     * or empty gives 0.
     */
    override fun getItemCount(): Int = if (items.isNullOrEmpty()) 0 else 1

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingHashtagSectionViewHolder =
        TrendingHashtagSectionViewHolder.from(parent, onAction)

    override fun onBindViewHolder(holder: TrendingHashtagSectionViewHolder, position: Int) {
        items?.let { holder.bind(it) }

        // The color is set after bind, so it wins over any background the bind may put on the
        // root. The full-span step after it then stretches the row across a staggered grid, and
        // does nothing under other layout managers.
        backgroundColor?.let { holder.binding.root.setBackgroundColor(it) }

        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    companion object {
        @LayoutRes
        const val VIEW_TYPE = R.layout.view_section_trending_idea_hashtag
    }
}
