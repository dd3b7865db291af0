/*
 * Shows one post's caption, hashtag chips and save button, and routes hashtag and save taps to the
 * callback as IdeaPostAction values. The hashtag list's layout manager, spacing and adapter are
 * set once per holder in init, and bind only swaps in data. The saved flag lives in isSavedState,
 * which only updateBookmarkState writes. A save tap asks for the opposite flag and passes
 * updateBookmarkState as the result callback, so the button changes once the action reports back.
 */
package com.zalvator.app.ui.idea.post.viewholder.content

import com.zalvator.model.model.idea.content.toIdeaPostModel
import com.zalvator.extension.toDefaultValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewFeedPostContentBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.post.adapter.content.PostHashtagAdapter
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.style.util.extension.getDrawableResource

class PostContentViewHolder(
    private val binding: ViewFeedPostContentBinding,
    internal val onClick: (IdeaPostAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Mirrors what the save button currently shows; the save tap reads it to ask for the opposite
     * state.
     */
    private var isSavedState = false

    /**
     * Created once per holder; a chip tap is forwarded as a HashtagClick carrying the hashtag's
     * id.
     */
    private val hashtagAdapter: PostHashtagAdapter = PostHashtagAdapter { hashtag ->
        onClick.invoke(IdeaPostAction.HashtagClick(hashtag.id.toDefaultValue()))
    }

    init {
        with(binding) {
            // ROW direction lays chips left to right and wraps them onto new lines when the row is
            // full.
            rvHashtag.layoutManager = FlexboxLayoutManager(rvHashtag.context).apply {
                flexDirection = FlexDirection.ROW
            }
            rvHashtag.addItemDecoration(
                SpaceItemDecoration(
                    root.resources.getDimension(R.dimen.space_1).toInt(),
                    false
                )
            )
            rvHashtag.adapter = hashtagAdapter
        }
    }

    fun bind(post: IdeaPostDetailModel?, selectedContentIndex: Int) = with(binding) {
        // An out-of-range index, such as 3 for a post with two contents, gives null, and the
        // caption keeps whatever an earlier bind left.
        post?.postContents?.getOrNull(selectedContentIndex)?.let {
            tvContent.text = it.caption
        }
        // Null hashtags likewise leave the earlier post's chips in the adapter.
        post?.hashtags?.let {
            hashtagAdapter.setItem(it)
        }
        // A null post leaves isSavedState and the button as the earlier bind set them.
        post?.let {
            updateBookmarkState(it.isSavedInMyIdea)
        }
        // Without a post there is nothing to save, so the tap does nothing.
        btnSaveIdea.setOnDelayClickable {
            post?.let {
                // isSavedState is read at tap time, not at bind time. For example, if it is false
                // the tap requests true; once the callback reports true, the next tap requests
                // false.
                onClick.invoke(IdeaPostAction.SaveClick(it.id.toDefaultValue(), !isSavedState, it.toIdeaPostModel()) { isSaved ->
                    updateBookmarkState(isSaved)
                })
            }
        }
    }

    /**
     * Updates the field and the button together so they never disagree. Saved shows the active
     * text, a space__125 stroke and the active icon; unsaved sets the stroke back to 0.
     */
    fun updateBookmarkState(isSaved: Boolean) = with(binding) {
        isSavedState = isSaved
        if (isSaved) {
            btnSaveIdea.text = itemView.context.getString(R.string.feed_detail_bookmark_active)
            btnSaveIdea.strokeWidth =
                itemView.context.resources.getDimension(R.dimen.space__125).toInt()
            btnSaveIdea.icon =
                itemView.context.getDrawableResource(R.drawable.ic_bookmark_active)
        } else {
            btnSaveIdea.text = itemView.context.getString(R.string.feed_detail_bookmark)
            btnSaveIdea.strokeWidth = 0
            btnSaveIdea.icon =
                itemView.context.getDrawableResource(R.drawable.ic_bookmark)
        }
    }

    companion object {
        fun from(parent: ViewGroup, onClick: (IdeaPostAction) -> Unit): PostContentViewHolder {
            val binding = ViewFeedPostContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PostContentViewHolder(binding, onClick)
        }
    }
}
