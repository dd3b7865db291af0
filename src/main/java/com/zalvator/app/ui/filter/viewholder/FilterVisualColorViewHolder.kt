/*
 * Shows one colour option of a product filter as an image whose stroke marks selection. from()
 * inflates the item, and bind() loads the image, sets the stroke and forwards taps to onClick.
 */
package com.zalvator.app.ui.filter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemFilterVisualColorBinding
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.style.util.extension.loadImage

class FilterVisualColorViewHolder(
    private val binding: ItemFilterVisualColorBinding,
    val onClick: (ProductFilterModel.Option) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (ProductFilterModel.Option) -> Unit,
        ): FilterVisualColorViewHolder {
            val binding = ItemFilterVisualColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FilterVisualColorViewHolder(binding, onClick)
        }
    }

    fun bind(item: ProductFilterModel.Option) {
        item.imageUrl.loadImage(
            binding.img,
            placeholder = R.drawable.placeholder_logo
        )
        // An active option gets a stroke of space__25 and an inactive one gets space_0. Setting
        // both cases clears a stroke left from a recycled active item.
        binding.img.setStrokeWidth(
            when (item.isActive) {
                true -> binding.root.context.resources.getDimension(R.dimen.space__25)
                false -> binding.root.context.resources.getDimension(R.dimen.space_0)
            }
        )
        // The listener covers the whole item view, not just the image.
        itemView.setOnClickListener {
            onClick(item)
        }
    }
}
