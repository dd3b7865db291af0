/*
 * Lists trending hashtags, one row per hashtag from one layout, and forwards idea-post actions
 * from each row to onAction. Assigning items redraws all rows, and each position indexes into
 * items directly.
 */
package com.zalvator.app.ui.home.trends.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.trends.viewholder.TrendingHashtagViewHolder
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaHashTagModel

class TrendingHashtagAdapter(private val onAction: (IdeaPostAction) -> Unit) :
    BaseAdapter<TrendingHashtagViewHolder>() {

    /**
     * Any assignment rebinds every row; edits inside the current list are not noticed.
     */
    var items: List<IdeaHashTagModel>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * When items is null, the count comes from toDefaultValue instead of a list size.
     */
    override fun getItemCount(): Int = items?.size.toDefaultValue()

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingHashtagViewHolder =
        TrendingHashtagViewHolder.from(parent, onAction)

    override fun onBindViewHolder(holder: TrendingHashtagViewHolder, position: Int) {
        // position is always below getItemCount, which equals items.size whenever items is
        // non-null, so the index stays in range.
        items?.let { holder.bind(it[position]) }
    }

    companion object {
        @LayoutRes
        const val VIEW_TYPE = R.layout.item_trending_idea_hashtag
    }
}
