/*
 * Shows a single gallery row once a StateFlow of the product has been supplied. setItem stores the
 * flow and reports an insert at position 0. The holder receives the flow itself, not a snapshot of
 * it, together with the YouTube and image click callbacks given at creation.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewholder.ProductGalleryViewHolder
import com.zalvator.model.model.image.MediaAssetModel
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.StateFlow

class ProductGalleryAdapter(
    private val onYoutubeClick: (String) -> Unit,
    private val onImageClick: (List<MediaAssetModel>, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var productState: StateFlow<ProductModel>? = null

    override fun getItemCount(): Int = if (productState == null) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductGalleryViewHolder).bind(productState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductGalleryViewHolder.from(parent, onYoutubeClick, onImageClick)
    }

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    fun setItem(item: StateFlow<ProductModel>) {
        productState = item
        // On the first call the count goes from zero to one, and the insert at position 0 reports
        // that change.
        notifyItemInserted(0)
    }

    companion object {
        const val VIEW_TYPE = R.layout.view_product_detail_gallery
    }
}
