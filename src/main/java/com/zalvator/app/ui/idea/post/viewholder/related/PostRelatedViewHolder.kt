/*
 * A view holder that wraps a horizontal RecyclerView fed by PostRelatedImageAdapter, which from
 * builds along with the click and save callbacks. bind sets the title and the items. A scroll
 * listener and a posted call both go through reportVisibleItems. That method maps the on-screen
 * index range to (index, post) pairs using the adapter's getItem.
 */
package com.zalvator.app.ui.idea.post.viewholder.related

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewFeedPostRelatedBinding
import com.zalvator.app.ui.idea.post.adapter.related.PostRelatedImageAdapter
import com.zalvator.model.model.idea.content.PostSimilarModel

/**
 * One row holding the related posts as a horizontal list; reports the (position, post) pairs on
 * screen whenever the list stops scrolling or is rebound.
 */
class PostRelatedViewHolder(
    val binding: ViewFeedPostRelatedBinding,
    private val title: String?,
    private val onVisibleItemChange: (List<Pair<Int, PostSimilarModel>>) -> Unit,
    private val imageAdapter: PostRelatedImageAdapter,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One manager per holder; it lays out the row and also gives the visible index range.
     */
    private val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

    init {
        binding.rvHorizontalView.layoutManager = layoutManager
        binding.rvHorizontalView.adapter = imageAdapter
        binding.rvHorizontalView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reports only once scrolling settles, not on every frame while it moves.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) reportVisibleItems()
            }
        })
    }

    fun bind(items: List<PostSimilarModel>) {
        // A null title hides the header.
        binding.tvPostRelatedTitle.isVisible = title != null
        binding.tvPostRelatedTitle.text = title
        imageAdapter.setItem(items)
        // Posted so that the range is read after the new items are laid out.
        binding.rvHorizontalView.post { reportVisibleItems() }
    }

    private fun reportVisibleItems() {
        val first = layoutManager.findFirstVisibleItemPosition()
        // The range is NO_POSITION when the row is empty or not yet laid out, and then no callback
        // is made.
        if (first == RecyclerView.NO_POSITION) return
        // For example, with positions 1 to 3 on screen this gives up to three pairs; any index for
        // which getItem returns null is dropped.
        onVisibleItemChange((first..layoutManager.findLastVisibleItemPosition()).mapNotNull { index ->
            imageAdapter.getItem(index)?.let { index to it }
        })
    }

    companion object {
        fun from(
            parent: ViewGroup,
            title: String?,
            onFeedPostClicked: (String, Int) -> Unit,
            onFeedPostSaved: (PostSimilarModel, (Boolean) -> Unit) -> Unit,
            onFeedPostUnsaved: (PostSimilarModel, (Boolean) -> Unit) -> Unit,
            onVisibleItemChange: (List<Pair<Int, PostSimilarModel>>) -> Unit,
            isSmallSize: Boolean,
            isShowSaveBtn: Boolean,
        ) = PostRelatedViewHolder(
            ViewFeedPostRelatedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            title,
            onVisibleItemChange,
            PostRelatedImageAdapter(onFeedPostClicked, onFeedPostSaved, onFeedPostUnsaved, isSmallSize, isShowSaveBtn)
        )
    }
}
