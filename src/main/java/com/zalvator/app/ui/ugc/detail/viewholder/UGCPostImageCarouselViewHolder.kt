/*
 * Shows a post's images in a ViewPager2 with a dot indicator and a current-over-total page label,
 * and forwards page changes and image taps. The page callback is registered once in init.
 * bindContents sizes the indicators and then attaches the image adapter. An image tap reports the
 * pager's current page, not a position passed from the image holder.
 */
package com.zalvator.app.ui.ugc.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalvator.app.databinding.ViewUgcPostDetailImageCarouselBinding
import com.zalvator.app.ui.ugc.detail.action.PostAction
import com.zalvator.app.ui.ugc.detail.adapter.UGCPostImageAdapter
import com.zalvator.extension.toDefaultValue

class UGCPostImageCarouselViewHolder(
    val binding: ViewUgcPostDetailImageCarouselBinding,
    private val onPageChanged: ((Int) -> Unit)? = null,
    internal val onClicked: ((PostAction) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Ignores whatever the image holder passes and reads vpImage.currentItem at the moment of the
     * tap.
     */
    private val imageAdapter by lazy {
        UGCPostImageAdapter {
            onClicked.invoke(PostAction.ImageClick(binding.vpImage.currentItem))
        }
    }

    init {
        binding.vpImage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            // Positions are zero-based, so the label adds one; with 3 images, the first page reads
            // 1 beside "/3".
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onPageChanged?.invoke(position)
                binding.viewIndicator.onPageChange(position)
                binding.tvCurrentPageIndicator.text = (position + 1).toString()
            }
        })
    }

    fun bindContents(contents: List<String>) {
        val numOfItems = contents.size.toDefaultValue()
        // Both the dots and the label hide when there are fewer than two images. With 3 images,
        // both show and the total reads "/3".
        binding.viewIndicator.isVisible = numOfItems > 1
        binding.viewIndicator.setNoOfPages(numOfItems)
        binding.viewIndicator.setVisibleDotCounts(6)
        binding.tvAllPageIndicator.text = "/$numOfItems"
        binding.layoutPageIndicator.isVisible = numOfItems > 1
        // items is set before the adapter is assigned because UGCPostImageAdapter does not notify
        // on change; assigning the adapter makes the pager load the new list.
        imageAdapter.items = contents
        binding.vpImage.adapter = imageAdapter
    }

    companion object {

        fun from(
            parent: ViewGroup,
            onPageChanged: ((Int) -> Unit)? = null,
            onClicked: ((PostAction) -> Unit)
        ): UGCPostImageCarouselViewHolder {
            val binding = ViewUgcPostDetailImageCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UGCPostImageCarouselViewHolder(binding, onPageChanged, onClicked = onClicked)
        }
    }
}
