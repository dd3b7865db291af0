/*
 * Shows one product specification row in a RecyclerView. The companion from inflates the row, and
 * bind fills the title and value and picks the background from the position the caller passes.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemProductSpecificationBinding
import com.zalvator.model.model.product.specification.ProductSpecificationModel

class ProductSpecificationViewHolder(
    private val binding: ItemProductSpecificationBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The position comes from the caller, not from the holder, and sets the row shade. Even
     * positions use background and odd ones use grayscale_light_300, so position 3 gives 3 % 2 ==
     * 1 and the gray.
     */
    fun bind(
        item: ProductSpecificationModel,
        position: Int,
    ) = with(binding) {
        // Alternate row backgrounds
        layout.setBackgroundResource(if (position % 2 == 0) R.color.background else R.color.grayscale_light_300)
        tvTitle.setText(item.title)
        tvValue.setText(item.value)
    }

    companion object {
        fun from(parent: ViewGroup): ProductSpecificationViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
            // only so the root's layout params are resolved against it.
            val binding = ItemProductSpecificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return ProductSpecificationViewHolder(binding)
        }
    }
}
