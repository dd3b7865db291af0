/*
 * Shows one recently viewed product as a list row: from() inflates the row layout and wraps it,
 * then bind() fills the image, overlay, title and shop name. bind() also installs a delayed-click
 * listener that captures the bound product and hands it to onProductClicked.
 */
package com.zalvator.app.ui.profile.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemRecentViewBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.product.ProductModel
import com.zalvator.style.util.extension.loadImageWithCache

class ProfileRecentViewViewHolder(
    private val binding: ItemRecentViewBinding,
    internal val onProductClicked: (ProductModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    // 1. bind views
    fun bind(items: ProductModel?) {
        items?.let { data ->
            loadImageWithCache(data.gallery?.getOrNull(0)?.url, binding.imgUrl)
            loadImageWithCache(data.overlayImage, binding.imgOverlay)
            binding.tvTitle.text = data.title
            binding.tvShop.text = data.shopName
            // The separator line shows only when there is a shop name for it to separate.
            binding.tvLine.visibility = if (data.shopName.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        // The listener is set even when items is null, and itemClick then ignores the click.
        binding.root.setOnDelayClickable { itemClick(items) }
    }

    // 2. set listeners
    // 2.1 handle click
    private fun itemClick(items: ProductModel?) {
        items?.let { onProductClicked.invoke(it) }
    }

    companion object {
        // 3. Create ViewHolder in from() method
        // 3.1 wrap view with ViewHolder
        fun from(
            paren: ViewGroup,
            onProductClicked: (ProductModel) -> Unit
        ): ProfileRecentViewViewHolder {
            // 3.2 parent.context = view context
            val inflater = LayoutInflater.from(paren.context)

            // 3.3 inflate binding with LayoutInflater
            val binding = ItemRecentViewBinding.inflate(inflater, paren, false)

            // 3.4 instantiate `ProfileRecentViewViewHolder` class
            return ProfileRecentViewViewHolder(binding, onProductClicked)
        }
    }
}
