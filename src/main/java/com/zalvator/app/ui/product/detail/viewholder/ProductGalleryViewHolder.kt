/*
 * Shows a product's media gallery and stock badge inside one RecyclerView row. bind collects a
 * product StateFlow in the hosting lifecycle's scope. Each emission passes through ProductEmitter
 * to renderGallery, which turns the gallery entries into MediaAssetModel items for the pager
 * adapter, and then to renderItemStockStatus. Page changes update the dot indicator and the page
 * counter, and taps on pager items come back through onGalleryItemClick to the two callbacks given
 * at construction. galleryItems is the state that rendering and click handling share.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewProductDetailGalleryBinding
import com.zalvator.app.ui.common.adapter.MediaGalleryAdapter
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.image.MediaAssetModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.detail.GalleryModel
import java.util.Collections
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProductGalleryViewHolder(
    private val binding: ViewProductDetailGalleryBinding,
    internal val onYoutubeClick: (String) -> Unit,
    internal val onImageClick: (List<MediaAssetModel>, Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    internal val galleryAdapter: MediaGalleryAdapter by lazy {
        // The adapter reports taps by position. It is created on first access, which happens in
        // init.
        MediaGalleryAdapter(false, ::onGalleryItemClick).apply { setHasStableIds(true) }
    }

    /**
     * An image opens the gallery list with every image entry switched to type 3; a YouTube entry
     * passes its url. Other types and indexes outside the items do nothing.
     */
    private fun onGalleryItemClick(index: Int) {
        // A null item list or a position outside it returns without calling either callback.
        val item = galleryAdapter.items?.getOrNull(index) ?: return
        when (item.type) {
            // The index is passed on unchanged. This works because galleryItems is the same list
            // that renderGallery handed to the adapter.
            MediaAssetModel.IMAGE -> galleryItems?.let { items ->
                onImageClick(items.map { if (it.type == MediaAssetModel.IMAGE) it.copy(type = MediaAssetModel.IMAGE_ZOOMABLE) else it }, index)
            }
            MediaAssetModel.YOUTUBE -> onYoutubeClick(item.url)
        }
    }

    /**
     * renderGallery sets this and image clicks read it. It stays null until the first emission is
     * rendered.
     */
    internal var galleryItems: ArrayList<MediaAssetModel>? = null

    /**
     * This job collects the current product flow, and each bind replaces it.
     */
    private var collectJob: Job? = null

    init {
        binding.vpImage.adapter = galleryAdapter
        // ViewPager2 keeps three pages on each side of the current one laid out.
        binding.vpImage.offscreenPageLimit = 3
        binding.vpImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                binding.viewIndicator.onPageChange(position)
                // Position is zero-based, so the first page shows 1 next to the "/size" text.
                binding.tvCurrentPageIndicator.text = "${position + 1}"
            }
        })
    }

    private fun renderGallery(items: List<GalleryModel>) {
        // The dots appear only when there is more than one entry.
        binding.viewIndicator.isVisible = items.size.toDefaultValue() > 1
        // Media types: 2 = YouTube, 1 = video, 0 = image
        galleryItems = items
            .sortedByDescending { it.type }
            .map {
                when (it.type) {
                    GalleryModel.Type.YOUTUBE -> MediaAssetModel(
                        MediaAssetModel.YOUTUBE,
                        it.url.toDefaultValue()
                    )
                    GalleryModel.Type.VIDEO -> MediaAssetModel(MediaAssetModel.VIDEO, it.url.toDefaultValue())
                    else -> MediaAssetModel(MediaAssetModel.IMAGE, it.url.toDefaultValue())
                }
            } as ArrayList<MediaAssetModel>

        // Reordering happens only when the list holds at least one video or YouTube entry.
        if (galleryItems?.any { it.type == MediaAssetModel.VIDEO || it.type == MediaAssetModel.YOUTUBE }
                .toDefaultValue() && galleryItems.isNullOrEmpty().not()
        ) {
            val nonVideoOrYoutubeItemIndex = galleryItems?.indexOfFirst {
                it.type != MediaAssetModel.VIDEO && it.type != MediaAssetModel.YOUTUBE
            }.toDefaultValue()

            // Move the first image to the front, if there is one
            if (nonVideoOrYoutubeItemIndex >= 0) {
                // This is a swap, not a move. For [YouTube, video, image A, image B] the first
                // image is at index 2, so the list becomes [image A, video, YouTube, image B].
                Collections.swap(galleryItems, nonVideoOrYoutubeItemIndex, 0)
            }
        }

        galleryAdapter.setItem(galleryItems)
        binding.viewIndicator.setVisibleDotCounts(6)
        // Every emission returns the pager to the first page, so a new list always starts from the
        // front.
        binding.vpImage.currentItem = 0

        galleryItems?.run {
            binding.viewIndicator.setNoOfPages(size)
            binding.tvAllPageIndicator.text = "/$size"
        }
    }

    private fun renderItemStockStatus(itemStockStatus: String?) {
        // Only the two strings in the when branches keep the badge visible. Null, or any other
        // value, ends up hidden.
        binding.layoutStockStatus.isVisible = itemStockStatus != null

        when (itemStockStatus) {
            "OUT_OF_STOCK" -> binding.tvStockStatus.text = itemView.context.getString(R.string.product_out_of_stock)
            "INCOMING" -> binding.tvStockStatus.text = itemView.context.getString(R.string.product_incoming)
            else -> {
                binding.layoutStockStatus.isVisible = false
            }
        }
    }

    fun bind(productFlow: StateFlow<ProductModel>?) {
        // The context must be a LifecycleOwner, or this cast throws. Collection then runs until
        // that lifecycle's scope is cancelled or bind is called again.
        val owner = itemView.context as LifecycleOwner
        // Cancelling the previous job stops a rebound holder from having two collectors writing to
        // the same views.
        collectJob?.cancel()
        collectJob = owner.lifecycleScope.launch {
            productFlow?.collect(
                ProductEmitter(
                    this@ProductGalleryViewHolder
                )
            )
        }
    }

    private class ProductEmitter(
        private val holder: ProductGalleryViewHolder
    ) : FlowCollector<ProductModel?> {
        override suspend fun emit(value: ProductModel?) {
            val gallery = value?.gallery
            // A null product or a missing gallery falls back to a single image entry, so the
            // counter reads 1/1.
            if (value != null && gallery != null) {
                try {
                    holder.renderGallery(gallery)
                } catch (ignore: IllegalStateException) {
                }
            } else {
                holder.renderGallery(listOf(GalleryModel(GalleryModel.Type.IMAGE)))
            }
            // This runs for every emission, including the fallback and the caught exception. A
            // null product hides the badge.
            holder.renderItemStockStatus(value?.getItemStockStatus())
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onYoutubeClick: (String) -> Unit,
            onImageClick: (List<MediaAssetModel>, Int) -> Unit
        ): ProductGalleryViewHolder {
            // attachToRoot is false because RecyclerView adds the row view itself.
            val binding = ViewProductDetailGalleryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            return ProductGalleryViewHolder(binding, onYoutubeClick, onImageClick)
        }
    }
}
