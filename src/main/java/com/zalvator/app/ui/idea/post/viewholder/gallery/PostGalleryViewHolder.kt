package com.zalvator.app.ui.idea.post.viewholder.gallery

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalvator.app.databinding.ViewPostDetailImageGalleryBinding
import com.zalvator.app.ui.idea.post.adapter.gallery.PostImageAdapter
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.product.ProductModel

class PostGalleryViewHolder constructor(
    val binding: ViewPostDetailImageGalleryBinding,
    shouldShowTagToggle: Boolean = true,
    private val shouldShowTooltip: Boolean = true,
    private val onPageChanged: ((page: Int) -> Unit)? = null,
    private val onTagClicked: ((tag: IdeaPostDetailModel.ImageTagModel, imageIndex: Int) -> Unit)? = null,
    private val onProductClicked: ((id: String) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    var postContents: List<IdeaPostDetailModel.PostContentModel>? = null
    /**
     * Lazy, so the adapter is built on the first bind and the same instance is reused on every
     * rebind. Products, tag visibility and the selected tag set through the methods below
     * therefore stay on one adapter.
     */
    private val adapter: Lazy<PostImageAdapter> = lazy {
        PostImageAdapter(
            binding.tvProductIndicator,
            binding.layoutProductIndicator,
            shouldShowTooltip,
            onTagClicked,
            onProductClicked
        )
    }

    init {
        binding.apply {
            // Registered once here, not in bindContents, so rebinding does not stack extra page
            // callbacks on the pager.
            vpImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    onPageChanged?.invoke(position)
                    binding.viewIndicator.onPageChange(position)
                    // The pager position is zero-based and the label is one-based. Position 0
                    // shows "1", next to the "/5" total set in bindContents.
                    tvCurrentPageIndicator.text = (position + 1).toString()
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindContents(contents: List<IdeaPostDetailModel.PostContentModel>?): Unit = binding.run {
        // The ratio is only applied when the pager sits in a ConstraintLayout. Null contents leave
        // the previous ratio in place.
        if (vpImage.layoutParams is ConstraintLayout.LayoutParams && contents != null) {
            // The pager takes the aspect ratio of the image with the lowest ratio
            contents.minByOrNull { it.getRatio() ?: 1.0 }?.let { content ->
                (vpImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    "H,${content.getRatio() ?: 1}:1"
            }
        }
        // The dots and the page counter only show for more than one page. A single image shows
        // neither.
        viewIndicator.isVisible = contents?.size.toDefaultValue() > 1
        adapter.value.setItems(contents)
        // Items are set before the adapter is attached, so the pager's first layout already sees
        // the new list.
        vpImage.adapter = adapter.value
        viewIndicator.setNoOfPages(contents?.size.toDefaultValue())
        viewIndicator.setVisibleDotCounts(6)
        tvAllPageIndicator.text = "/" + contents?.size.toDefaultValue()
        layoutPageIndicator.isGone = contents?.size.toDefaultValue() <= 1
    }

    fun bindProducts(products: List<ProductModel>) {
        // Products go to the adapter that was created lazily. Calling this before bindContents
        // creates the adapter without attaching it to the pager.
        adapter.value.setProducts(products)
    }

    fun clearSelectedTag() {
        adapter.value.clearSelectedTag()
    }

    fun showTags() {
        adapter.value.shouldShowTag = true
    }

    companion object {
        fun from(
            parent: ViewGroup,
            shouldShowTagToggle: Boolean,
            shouldShowTooltip: Boolean,
            onPageChanged: ((page: Int) -> Unit)? = null,
            onTagClicked: ((tag: IdeaPostDetailModel.ImageTagModel, imageIndex: Int) -> Unit)? = null,
            onProductClicked: ((id: String) -> Unit)? = null
        ): PostGalleryViewHolder =
            ViewPostDetailImageGalleryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run {
                PostGalleryViewHolder(
                    this,
                    shouldShowTagToggle,
                    shouldShowTooltip,
                    onPageChanged,
                    onTagClicked,
                    onProductClicked
                )
            }
    }
}
