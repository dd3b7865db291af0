/*
 * Shows a post's images in a ViewPager2 with a dot indicator, a "current/total" counter and a tag
 * toggle. The constructor registers one page callback that reports the page and updates both
 * indicators. bindContents sizes the pager and can raise the indicator and toggle by a bottom
 * margin. It then gives the images to one lazily built PostImagesAdapter. boundShowTag and the
 * toggle decide tag visibility: a changed isShowTag from the caller wins, otherwise the user's
 * last toggle stays.
 */
package com.zalvator.app.ui.idea.post.viewholder.gallery

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalvator.app.databinding.ViewPostDetailImageGalleryBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.post.adapter.gellery2.PostImagesAdapter
import com.zalvator.extension.dp
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostDetailModel

class PostImageGalleryViewHolder constructor(
    val binding: ViewPostDetailImageGalleryBinding,
    private val onPageChanged: ((page: Int) -> Unit)? = null,
    internal val onClicked: (action: IdeaPostAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Public and lazy, so outside code reaches the same adapter the pager shows. It is created on
     * first access and reused by every bind.
     */
    val imagesAdapter: Lazy<PostImagesAdapter> = lazy {
        PostImagesAdapter(
            onClicked
        )
    }

    /**
     * The last isShowTag applied. It is null before the first bind, so that call always sets the
     * toggle and adapter.
     */
    private var boundShowTag: Boolean? = null

    init {
        binding.apply {
            vpImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    onPageChanged?.invoke(position)
                    binding.viewIndicator.onPageChange(position)
                    tvCurrentPageIndicator.text = (position + 1).toString()
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindContents(
        contents: List<IdeaPostDetailModel.PostContentModel>,
        isShowTag: Boolean,
        tagBottomMargin: Int? = null,
    ): Unit = binding.run {
        val pageCount = contents.size.toDefaultValue()
        // Ratios 1.5 and 0.8 give "H,0.8:1", which makes the pager as tall as the tallest image
        // for its width; a null ratio counts as 1.0.
        if (vpImage.layoutParams is ConstraintLayout.LayoutParams) {
            // The pager takes the aspect ratio of the image with the lowest ratio
            contents.minByOrNull { it.getRatio() ?: 1.0 }?.let { content ->
                (vpImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    "H,${content.getRatio() ?: 1}:1"
            }
        }
        viewIndicator.run {
            tagBottomMargin?.let {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // Keeps the current left, top and right margins and replaces only the bottom one
                // with tagBottomMargin passed through dp. The cast expects ConstraintLayout
                // params.
                params.setMargins(
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                    it.dp
                )
                // Assigning the params back makes the view apply the new margin on its next
                // layout.
                layoutParams = params
            }
            isVisible = pageCount > 1
            setNoOfPages(pageCount)
            setVisibleDotCounts(6)
        }
        tvAllPageIndicator.text = "/" + pageCount
        layoutPageIndicator.isVisible = pageCount > 1

        // Items are set before the adapter is attached, and the pager gets the same instance on
        // each bind.
        imagesAdapter.value.items = contents
        vpImage.adapter = imagesAdapter.value

        toggleTag.run {
            tagBottomMargin?.let {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                    it.dp
                )
                layoutParams = params
            }
            // The toggle appears only when at least one image has a non-empty tag list.
            isVisible = contents
                .any { it.imageTags.isNullOrEmpty().not() }
            // Cleared first, so setting isChecked below doesn't fire a listener left from an
            // earlier bind.
            setOnCheckedChangeListener(null)
            // isShowTag applies when it differs from the last bind, so a rebind of the same post
            // (after a save) keeps the user's toggle.
            if (boundShowTag != isShowTag) {
                boundShowTag = isShowTag
                isChecked = isShowTag
                imagesAdapter.value.isShowTag = isShowTag
            }
            // User taps update the adapter without touching boundShowTag, so a later bind with the
            // same isShowTag keeps the user's choice.
            setOnCheckedChangeListener { _, isChecked ->
                imagesAdapter.value.isShowTag = isChecked
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onPageChanged: ((page: Int) -> Unit)? = null,
            onClicked: (action: IdeaPostAction) -> Unit
        ): PostImageGalleryViewHolder =
            ViewPostDetailImageGalleryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run {
                // Inflated without attaching to parent, because RecyclerView attaches item views
                // itself.
                PostImageGalleryViewHolder(this, onPageChanged, onClicked)
            }
    }
}
