/*
 * Holds one row that shows a variant's image: from inflates the layout without attaching it to the
 * parent, and bind loads the item's imageUrl.
 */
package com.zalvator.app.ui.product.listing.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewVariantColorBinding
import com.zalvator.model.model.product.detail.variant.VariantModel
import com.zalvator.style.util.extension.loadImage

class VariantColorViewHolder(
    private val binding: ViewVariantColorBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup) = VariantColorViewHolder(
            ViewVariantColorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    fun bind(item: VariantModel.Item) {
        // The URL goes to loadImage as it is, with no empty check and no change to the view's
        // visibility.
        item.imageUrl.loadImage(binding.imgVariant)
    }
}
