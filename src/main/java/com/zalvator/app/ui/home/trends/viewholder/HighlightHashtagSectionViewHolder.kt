/*
 * A RecyclerView holder with a nested horizontal list of posts for one highlighted hashtag. The
 * nested adapter is created once per holder and attached in init. bind then only replaces the
 * title, the view-all listener and the posts.
 */
package com.zalvator.app.ui.home.trends.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.actions2.MultiClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewSectionHighlightIdeaHashtagBinding
import com.zalvator.app.ui.home.trends.action.HighlightHashtagAction
import com.zalvator.app.ui.home.trends.adapter.HighlightHashtagPostAdapter
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.idea.content.IdeaPostModel

/**
 * One full-width section: the highlighted hashtag's title, its view-all link and a horizontal row
 * of its posts.
 */
class HighlightHashtagSectionViewHolder(
    val binding: ViewSectionHighlightIdeaHashtagBinding,
    internal val action: (HighlightHashtagAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One post adapter per holder, given the same action callback, so post actions and section
     * actions reach one handler.
     */
    internal val adapter = HighlightHashtagPostAdapter(action)

    companion object {
        fun from(
            parent: ViewGroup,
            action: (HighlightHashtagAction) -> Unit
        ) = HighlightHashtagSectionViewHolder(
            ViewSectionHighlightIdeaHashtagBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            action
        )
    }

    /**
     * Runs after the adapter property is set, because Kotlin runs property initializers and init
     * blocks in declaration order.
     */
    init {
        binding.rvContent.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvContent.adapter = adapter
    }

    fun bind(hashtag: IdeaHashTagModel?, posts: List<IdeaPostModel>?) {
        binding.tvTitle.text = hashtag?.hashtagName
        // A new listener is made on each bind with the hashtag being bound, which may be null, so
        // a recycled holder does not keep the previous section's tag.
        binding.tvViewAll.setOnClickListener(MultiClickListener(0, this, hashtag))
        // A null posts list is passed to the adapter as it is.
        adapter.items = posts
    }
}
