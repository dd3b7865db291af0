/*
 * Holds the filter header row. When the holder is created, it sets up a horizontal hashtag list
 * with spacing between items, and bind pushes a new hashtag list into the nested adapter. Actions
 * from the nested adapter pass straight through to the callback supplied by the factory. This
 * setup runs once per holder in init, so rebinding replaces only the data and not the layout
 * manager or decoration.
 */
package com.zalvator.app.ui.idea.landing.blog.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewBlogLandingHeaderWithFilterBinding
import com.zalvator.app.ui.idea.landing.action.IdeaFilterAction
import com.zalvator.app.ui.idea.landing.post.adapter.IdeaHashtagFilterAdapter
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.model.model.idea.content.IdeaHashTagModel

class IdeaBlogLandingHeaderWithFilterViewHolder(
    internal val binding: ViewBlogLandingHeaderWithFilterBinding,
    internal val onAction: (IdeaFilterAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Property initializers and init run in declaration order, so this adapter already exists when
     * init assigns it to the list.
     */
    val hashtagAdapter = IdeaHashtagFilterAdapter { action ->
        onAction(action)
    }

    init {
        with(binding.rvHashtags) {
            layoutManager = LinearLayoutManager(
                binding.root.context,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = hashtagAdapter
            // The decoration is added only once, in init, because each addItemDecoration call
            // appends another one. getDimension returns pixels as a float, and toInt truncates it,
            // for example 8.75 becomes 8.
            addItemDecoration(
                SpaceItemDecoration(
                    binding.root.context.resources
                        .getDimension(R.dimen.space_1)
                        .toInt(),
                    false
                )
            )
        }
    }

    /**
     * A null list leaves the previous hashtags in place and returns null. The Unit? result only
     * shows whether binding happened.
     */
    fun bind(hashtags: List<IdeaHashTagModel>?): Unit? = hashtags?.let {
        hashtagAdapter.setHashtags(it)
    }

    companion object {
        /**
         * The view is inflated with attachToRoot false because RecyclerView attaches the view
         * itself.
         */
        fun from(
            parent: ViewGroup,
            onAction: (IdeaFilterAction) -> Unit
        ) = IdeaBlogLandingHeaderWithFilterViewHolder(
            binding = ViewBlogLandingHeaderWithFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onAction = onAction
        )
    }
}
