/*
 * Binds one feed post to a card that shows the author, the bookmark state and count, a swipeable
 * gallery of the post's contents with page indicators, and a linkified caption that follows the
 * selected page. bind fills every view and registers listeners that capture the post. Every user
 * action leaves through the onClick callback as an IdeaPostAction. The caption on screen is
 * tracked in currentItem and currentCaption: setTextCaption writes them, and the caption view's
 * state-change listener reads them to redraw. Gallery pages and captions both come from the same
 * ratio-sorted list, so a page position also indexes its caption.
 */
package com.zalvator.app.ui.idea.viewholder

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.zalvator.app.R
import com.zalvator.app.databinding.ItemFeedPostBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.post.adapter.gellery2.PostImagesAdapter
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.style.util.extension.disableNestedScrolling
import com.zalvator.style.util.extension.loadImage

import me.saket.bettermovementmethod.BetterLinkMovementMethod

class FeedListViewHolder(
    private val binding: ItemFeedPostBinding,
    internal val onClick: (IdeaPostAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Post and caption last passed to setTextCaption; both stay null until the first bind, and
     * until then the state-change listener does nothing.
     */
    internal var currentItem: IdeaPostModel? = null
    internal var currentCaption: String? = null
    /**
     * Pager callback from the latest bind, kept so that the next bind can unregister it.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        // Registered once per holder, so it reads the current post and caption from fields instead
        // of capturing one bind's values.
        binding.tvContent.setOnStateChanged {
            currentItem?.let { post -> setTextCaption(post, currentCaption) }
        }
    }

    fun bind(item: IdeaPostModel) {

        binding.apply {
            tvName.text = item.createdBy?.name

            val avatarUrl = item.createdBy?.imageUrl
            avatarUrl.loadImage(imgAvatar)

            // A null count shows as zero.
            tvBookmarkCount.text = (item.savedToIdeaCount ?: 0).toCurrencyFormat()

            btnBookmark.apply {
                if (item.isSavedInMyIdea) {
                    setImageResource(R.drawable.ic_bookmark_fill)
                } else {
                    setImageResource(R.drawable.ic_bookmark_line)
                }

                setOnDelayClickable {
                    // Asks for the opposite of the current saved state. The callback receives the
                    // resulting state, stores it on the post and redraws the icon, then re-reads
                    // the count from the post rather than adjusting it here.
                    onClick(IdeaPostAction.SaveClick(item.id.toDefaultValue(), !item.isSavedInMyIdea, item) { isSaved ->
                        item.isSavedInMyIdea = isSaved
                        if (isSaved) {
                            setImageResource(R.drawable.ic_bookmark_fill)
                        } else {
                            setImageResource(R.drawable.ic_bookmark_line)
                        }
                        binding.tvBookmarkCount.text =
                            (item.savedToIdeaCount ?: 0).toCurrencyFormat()
                    })
                }
            }


            // The caption starts from the first page of the ratio-sorted contents; a missing
            // caption hides the caption view.
            val sortedContents = item.postContents?.sortedBy { it.getRatio() }
            setTextCaption(item, sortedContents?.firstOrNull()?.caption)

            // Tapping a page reports a post click, with the adapter position read at tap time.
            val adapter = PostImagesAdapter { onClick(IdeaPostAction.PostClick(item.id.toDefaultValue(), bindingAdapterPosition)) }
            // The pages are shown in ascending ratio order, and captions are looked up by position
            // in the same sorted list.
            adapter.items = sortedContents

            // Example: ratios 1.5 and 0.8 give "H,0.8:1". A null ratio counts as 1.0 when choosing
            // and prints as 1, whereas sortedBy above places null ratios first.
            if (vpGallery.layoutParams is ConstraintLayout.LayoutParams) {
                // Size the gallery to the content with the smallest ratio
                item.postContents?.minByOrNull { it.getRatio() ?: 1.0 }?.apply {
                    val params = vpGallery.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "H,${getRatio() ?: 1}:1"
                }
            }


            // toDefaultValue turns a null content-list size into an Int, so the indicators show
            // only when there are at least two contents.
            val imagesSize = item.postContents?.size.toDefaultValue()
            binding.viewIndicator.isVisible = imagesSize > 1
            binding.layoutPageIndicator.isVisible = imagesSize > 1

            binding.viewIndicator.setNoOfPages(item.postContents?.size.toDefaultValue())
            binding.viewIndicator.setVisibleDotCounts(6)
            // With three contents this reads "/3", beside the 1-based current page that
            // onPageSelected sets.
            binding.tvAllPageIndicator.text =
                "/${item.postContents?.size.toDefaultValue()}"
            this.vpGallery.adapter = adapter

            this.vpGallery.disableNestedScrolling()
            // Each bind replaces the callback registered by the previous bind on this pager.
            pageChangeCallback?.let { this.vpGallery.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Indicator exceptions are swallowed so that the page number and caption below
                    // still update.
                    try {
                        binding.viewIndicator.onPageChange(position)
                    } catch (ignore: Exception) {
                    }
                    binding.tvCurrentPageIndicator.text =
                        "${position + 1}"
                    // The position indexes the same sorted list the adapter shows, so the caption
                    // matches the visible page; an out-of-range position gives a null caption,
                    // which hides the view.
                    setTextCaption(item, sortedContents?.getOrNull(position)?.caption)
                }
            }.also { this.vpGallery.registerOnPageChangeCallback(it) }
            with(toggleTag) {
                // Hidden when the gallery has no contents; checking the toggle sets the adapter's
                // isShowTag.
                isVisible = !(adapter.items.isNullOrEmpty())
                // Clears the listener from a previous bind before attaching one tied to this
                // bind's adapter.
                setOnCheckedChangeListener(null)
                setOnCheckedChangeListener { _, isChecked -> adapter.isShowTag = isChecked }
            }

            itemView.setOnDelayClickable {
                onClick(IdeaPostAction.PostClick(item.id.toDefaultValue(), bindingAdapterPosition))
            }
        }
    }

    /**
     * Records the post and caption for the state-change listener, then rebuilds link handling on
     * every call. A link containing "think?query=" becomes a search, so "…think?query=red_shoes"
     * yields "red shoes". Any other link, or a tap on the caption, reports a post click. A null or
     * empty caption hides the view.
     */
    fun setTextCaption(item: IdeaPostModel, caption: String?) {
        this.currentItem = item
        this.currentCaption = caption
        binding.tvContent.setOriginalText(caption.toDefaultValue())

        Linkify.addLinks(binding.tvContent, Linkify.ALL)
        val details = BetterLinkMovementMethod.newInstance()
        details.setOnLinkClickListener { _, url ->
            if (url.contains("think?query=")) {
                val query = url.substringAfter("think?query=").replace("_", " ")
                onClick(IdeaPostAction.SearchIdeaQuery(query))
                return@setOnLinkClickListener true
            }
            onClick(IdeaPostAction.PostClick(item.id.toDefaultValue(), bindingAdapterPosition))

            return@setOnLinkClickListener true
        }
        binding.tvContent.movementMethod = details
        binding.tvContent.isEnabled = false

        binding.tvContent.isVisible = !caption.isNullOrEmpty()
        binding.tvContent.setOnDelayClickable {
            onClick(IdeaPostAction.PostClick(item.id.toDefaultValue(), bindingAdapterPosition))
        }
    }

    companion object {
        /**
         * Inflates without attaching, because the RecyclerView attaches the holder's view itself.
         */
        fun from(parent: ViewGroup, onClick: (IdeaPostAction) -> Unit): FeedListViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemFeedPostBinding.inflate(inflater, parent, false)
            return FeedListViewHolder(
                binding = binding,
                onClick = onClick
            )
        }
    }

}
