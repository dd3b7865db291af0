/*
 * Renders the hashtag header row: bindImage loads the avatar, and bindInfo fills the title, the
 * subtitle counts, a progress bar and a follow/unfollow button pair. Button clicks hand the
 * hashtag id to the callbacks given at construction. Instances come from from, which inflates the
 * layout without attaching it to the parent.
 */
package com.zalvator.app.ui.idea.hashtag.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zalvator.app.databinding.ViewFeedHashtagInfoBinding
import com.zalvator.app.R
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.style.util.extension.loadImage

class HashtagInfoViewHolder constructor(
    val binding: ViewFeedHashtagInfoBinding,
    private val onFollow: (String) -> Unit,
    private val onUnfollow: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bindImage(imageUrl: String?) {
        imageUrl.loadImage(binding.imgAvatar)
    }

    fun bindInfo(hashtagInfo: IdeaHashTagModel?, isLoading: Boolean): MaterialButton {
        return with(binding) {
            // With a null hashtag or name, the title is still "#" followed by whatever
            // toDefaultValue returns.
            tvTitle.text = "#".plus(hashtagInfo?.name.toDefaultValue())
            // Post count fills the first slot of the format string and follower count the second;
            // both are null when no hashtag info is present.
            tvSubtitle.text = String.format(
                getString(R.string.feed_hashtag_sub_title),
                hashtagInfo?.postCount?.toCurrencyFormat(),
                hashtagInfo?.followerCount?.toCurrencyFormat()
            )
            pbLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
            btnFollow.apply {
                // Listeners are reattached on every bind and use the hashtag captured now; a null
                // hashtag or id makes the click do nothing.
                setOnDelayClickable {
                    hashtagInfo?.id?.let {
                        onFollow(it)
                    }
                }
                // While loading, both buttons are hidden; otherwise at most one shows, and neither
                // shows if isFollowing is null.
                visibility = if (!isLoading && hashtagInfo?.isFollowing == false) View.VISIBLE else View.GONE
            }
            btnUnfollow.apply {
                setOnDelayClickable {
                    hashtagInfo?.id?.let {
                        onUnfollow(it)
                    }
                }
                visibility = if (!isLoading && hashtagInfo?.isFollowing == true) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {

        fun from(
            parent: ViewGroup,
            onFollow: (String) -> Unit,
            onUnfollow: (String) -> Unit
        ): HashtagInfoViewHolder {
            val binding = ViewFeedHashtagInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return HashtagInfoViewHolder(binding, onFollow, onUnfollow)
        }
    }
}
