/*
 * Renders a post's title, body, clickable affiliate text and a wrapping set of hashtags, turning
 * taps into PostAction values sent to one callback. The hashtag list is set up once in init with
 * its layout, spacing decoration and adapter, so bind only swaps data. bind overwrites every
 * field, visibility included, so it is enough to call it again when the holder is reused for
 * another post.
 */
package com.zalvator.app.ui.ugc.detail.viewholder

import androidx.appcompat.content.res.AppCompatResources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewUgcPostDetailContentBinding
import com.zalvator.app.ui.ugc.common.adapter.UGCRecommendedHashtagAdapter
import com.zalvator.app.ui.ugc.detail.action.PostAction
import com.zalvator.app.util.extensions.setLinkifyContent
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.style.util.extension.getColorResource

class UGCPostContentViewHolder(
    val binding: ViewUgcPostDetailContentBinding,
    private val onAction: ((PostAction) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Lazy, but first used in init, so it is created together with the holder; each tapped hashtag
     * becomes a HashtagClick.
     */
    private val hashtagAdapter by lazy {
        UGCRecommendedHashtagAdapter {
            onAction(PostAction.HashtagClick(it))
        }
    }

    init {
        // Row direction with wrapping lets hashtags flow onto new lines instead of running off one
        // line.
        val manager = FlexboxLayoutManager(binding.root.context)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        // BOTH orientation draws the divider drawable between items on a line and between wrapped
        // lines.
        binding.rvHashtag.addItemDecoration(
            FlexboxItemDecoration(binding.root.context).apply {
                setOrientation(FlexboxItemDecoration.BOTH)
                setDrawable(
                    AppCompatResources.getDrawable(binding.root.context, R.drawable.divider_space_default)
                )
            }
        )
        binding.rvHashtag.layoutManager = manager
        binding.rvHashtag.adapter = hashtagAdapter
    }

    fun bind(post: UGCPostModel) {
        binding.tvTitle.text = post.content?.title
        binding.tvBody.text = post.content?.body
        // The click lambda captures the post bound here, so an AffiliateClick carries that post
        // together with link.first as its url.
        binding.tvAffiliate.setLinkifyContent(
            text = post.content?.affiliateText,
            highlightColor = binding.root.context.getColorResource(R.color.semantic_secondary_fg_high),
            isExternalLinkDisplay = false,
            onClicked = { _, link ->
                onAction(PostAction.AffiliateClick(link.first, post))
            }
        )
        // Hidden only when affiliateText is null; an empty string still leaves the view visible.
        binding.tvAffiliate.isVisible = post.content?.affiliateText != null
        // The list goes through toDefaultValue before submitList, but the visibility check below
        // uses the raw field. An empty, non-null list therefore keeps the row visible with no
        // items.
        hashtagAdapter.submitList(post.content?.hashtags.toDefaultValue())
        binding.rvHashtag.isVisible = post.content?.hashtags != null
    }

    companion object {

        /**
         * Inflates without attaching to parent, because RecyclerView attaches rows itself.
         */
        fun from(parent: ViewGroup, onAction: ((PostAction) -> Unit)): UGCPostContentViewHolder {
            val binding = ViewUgcPostDetailContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UGCPostContentViewHolder(binding, onAction)
        }
    }
}
