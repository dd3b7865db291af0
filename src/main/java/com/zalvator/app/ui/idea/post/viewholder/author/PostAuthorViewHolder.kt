/*
 * Binds a post's author row: name, publish time, bookmark count, bookmark icon and avatar. Taps on
 * the row become IdeaPostAction events sent to the callback given at construction. The bookmark
 * area always sends a SaveClick that asks for the opposite of the model's saved flag. The whole
 * row acts as a profile link only when the model has a profile URL. Because holders are recycled,
 * bind restores the click state and background in the no-profile case.
 */
package com.zalvator.app.ui.idea.post.viewholder.author

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewPostAuthorBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.post.model.PostAuthorUiModel
import com.zalvator.app.ui.idea.post.model.mapToIdeaPostModel
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.chatDisplay
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.style.util.extension.loadImage

class PostAuthorViewHolder(
    val binding: ViewPostAuthorBinding,
    val onClick: (IdeaPostAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once at construction, before any bind replaces it, so a recycled row without a
     * profile URL can get its first background back.
     */
    private val defaultRootBackground = binding.root.background

    fun bind(postAuthor: PostAuthorUiModel) = with(binding) {
        // If toDate cannot parse publishedAt, dateTime is null and the label is formatted with an
        // empty string.
        val dateTime = postAuthor.publishedAt.toDate()?.let { date ->
            date.chatDisplay(binding.root.context, true, true)
        }
        tvAuthorName.text = postAuthor.createByName
        tvPublishAt.text = getString(R.string.post_detail_posted_at).format(dateTime.orEmpty())
        tvBookmarkCount.text = postAuthor.savedToIdeaCountText
        loadImage(
            postAuthor.imageUrl,
            ivAvatar,
            R.drawable.ic_account_placeholder,
            R.drawable.ic_account_placeholder
        )
        btnBookmark.setImageResource(
            if (postAuthor.isSavedInMyIdea) R.drawable.ic_bookmark_active else R.drawable.ic_bookmark
        )
        layoutBookmark.setOnDelayClickable {
            // The trailing lambda is an empty result callback, so this row never changes its own
            // icon after a tap; the icon is set only in bind.
            onClick.invoke(IdeaPostAction.SaveClick(postAuthor.postId.toDefaultValue(), !postAuthor.isSavedInMyIdea, postAuthor.mapToIdeaPostModel()) {})
        }
        if (postAuthor.profileUrl != null) {
            root.setOnDelayClickable {
                onClick.invoke(
                    IdeaPostAction.AuthorProfileClicked(
                        postAuthor.profileUrl.toDefaultValue()
                    )
                )
            }
            // Resolves the theme's selectableItemBackground to a resource id so the clickable row
            // shows the standard touch feedback.
            val outValue = TypedValue()
            root.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            root.setBackgroundResource(outValue.resourceId)
        } else {
            // Undoes the listener, clickability and background that an earlier bind with a profile
            // URL may have left on this recycled view.
            root.setOnClickListener(null)
            root.isClickable = false
            root.background = defaultRootBackground
        }
    }

    companion object {
        fun from(parent: ViewGroup, onClick: (IdeaPostAction) -> Unit): PostAuthorViewHolder {
            // Passing parent supplies layout params, and attachToRoot is false because
            // RecyclerView attaches the item view itself.
            val binding = ViewPostAuthorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PostAuthorViewHolder(binding, onClick)
        }
    }
}
