/*
 * Binds one banner page: the cover image, the title, a tap on the content that reports the banner
 * with its adapter position, and a bookmark toggle shown only for post banners. The toggle works
 * through the banner's own isSavedInMyIdea flag, which the success callbacks flip together with
 * the icon. Bind then redraws the icon from that flag, so recycled holders never keep a previous
 * banner's state.
 */
package com.zalvator.app.ui.idea.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.R
import com.zalvator.app.databinding.ItemFeedBannerItemBinding
import com.zalvator.model.model.feed.home.BannerModel
import com.zalvator.style.util.extension.loadImage

class BannerViewPagerViewHolder(
    internal val binding: ItemFeedBannerItemBinding,
    onSelectBanner: (item: BannerModel, position: Int) -> Unit,
    onBookBarkBanner: (BannerModel, onBookmarkBanner: (Boolean) -> Unit) -> Unit,
    onUnBookmarkBanner: (BannerModel, onUnBookmarkBanner: (Boolean) -> Unit) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    val onSelectBanner = onSelectBanner
    private val onBookmarkBanner = onBookBarkBanner
    private val onUnbookmarkBanner = onUnBookmarkBanner

    fun bind(banner: BannerModel) {
        binding.apply {
            banner.imageUrl.loadImage(imgCover)
            tvTitle.text = banner.title

            layoutContent.setOnClickListener {
                // bindingAdapterPosition is read when the content is tapped, so the reported
                // position is the item's place in the adapter at that moment.
                onSelectBanner(banner, bindingAdapterPosition)
            }

            // The comparison is exact, so only a type equal to "post" shows the button and any
            // other value hides it.
            includeButtonBookmark.buttonBookmark.isVisible =
                banner.type == "post"

            // Saved banners get unbookmarked, others bookmarked; the icon follows a successful result
            includeButtonBookmark.buttonBookmark.setOnClickListener {
                val bookmarkButton = includeButtonBookmark.buttonBookmark
                // The branch reads isSavedInMyIdea at tap time; the success callbacks update it
                // with the icon, so the next tap takes the other branch, also after a rebind.
                if (banner.isSavedInMyIdea) {
                    // A false result leaves both the flag and the icon as they were, so the next
                    // tap tries the same call again.
                    onUnbookmarkBanner(banner) { success ->
                        if (success) {
                            banner.isSavedInMyIdea = false
                            bookmarkButton.setImageResource(R.drawable.ic_bookmark)
                        }
                    }
                } else {
                    // Example: an unsaved banner is tapped and the bookmark call reports true, so
                    // the flag becomes true and the icon turns active; the next tap then goes to
                    // the unbookmark branch.
                    onBookmarkBanner(banner) { success ->
                        if (success) {
                            banner.isSavedInMyIdea = true
                            bookmarkButton.setImageResource(R.drawable.ic_bookmark_active)
                        }
                    }
                }
            }

            // Set on every bind because holders are recycled; without it, a page could show the
            // icon left by the banner bound before.
            includeButtonBookmark.buttonBookmark.setImageResource(
                if (banner.isSavedInMyIdea) R.drawable.ic_bookmark_active
                else R.drawable.ic_bookmark
            )
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onSelectBanner: (item: BannerModel, position: Int) -> Unit,
            onBookBarkBanner: (BannerModel, onBookmarkBanner: (Boolean) -> Unit) -> Unit,
            onUnBookmarkBanner: (BannerModel, onUnbookmarkBanner: (Boolean) -> Unit) -> Unit,
        ): BannerViewPagerViewHolder {
            return BannerViewPagerViewHolder(
                ItemFeedBannerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onSelectBanner,
                onBookBarkBanner,
                onUnBookmarkBanner
            )
        }
    }
}
