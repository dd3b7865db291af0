/*
 * Shows a section of trending hashtags inside a nested RecyclerView, rvContent, backed by one
 * TrendingHashtagAdapter per holder. from inflates the section layout and builds the holder, and
 * init attaches the adapter once. After that, bind only replaces the adapter's items.
 */
package com.zalvator.app.ui.home.trends.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewSectionTrendingIdeaHashtagBinding
import com.zalvator.app.ui.home.trends.adapter.TrendingHashtagAdapter
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.model.model.idea.content.IdeaHashTagModel

class TrendingHashtagSectionViewHolder(
    val binding: ViewSectionTrendingIdeaHashtagBinding,
    private val onAction: (IdeaPostAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Built with this holder's onAction, so clicks on hashtags in the nested list reach the same
     * callback that created the section.
     */
    private val trendingHashtagAdapter = TrendingHashtagAdapter(onAction)

    companion object {
        fun from(
            parent: ViewGroup,
            onAction: (IdeaPostAction) -> Unit
        ): TrendingHashtagSectionViewHolder {
            val binding = ViewSectionTrendingIdeaHashtagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TrendingHashtagSectionViewHolder(binding, onAction)
        }
    }

    init {
        // Done once in init rather than in bind, so rebinding a recycled section swaps data
        // without replacing the adapter.
        binding.rvContent.adapter = trendingHashtagAdapter
    }

    fun bind(hashtags: List<IdeaHashTagModel>) {
        trendingHashtagAdapter.items = hashtags
    }

    /**
     * Exposes the nested adapter so callers can work with it directly.
     */
    fun getTrendingHashtagAdapter() = trendingHashtagAdapter
}
