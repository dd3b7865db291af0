/*
 * Renders one option of a single-select filter as a tappable label whose text colour and
 * background show whether the option is active. from() inflates the item layout, and bind()
 * applies the option's state and click handler.
 */
package com.zalvator.app.ui.filter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemFilterSingleSelectBinding
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.style.util.extension.getColorResource

class FilterSingleSelectViewHolder(
    private val binding: ItemFilterSingleSelectBinding,
    internal val onClick: (ProductFilterModel.Option) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (ProductFilterModel.Option) -> Unit,
        ): FilterSingleSelectViewHolder {
            val binding = ItemFilterSingleSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FilterSingleSelectViewHolder(binding, onClick)
        }
    }

    fun bind(item: ProductFilterModel.Option) {
        binding.tvContent.text = item.label
        // Each branch sets both the colour and the background, so a recycled holder keeps nothing
        // of an earlier active look.
        binding.tvContent.setTextColor(
            itemView.context.getColorResource(if (item.isActive) R.color.blue_dark_100 else R.color.grayscale_dark_300)
        )
        binding.layoutBg.setBackgroundResource(
            if (item.isActive) R.drawable.bg_overlay_active_corner_6dp_bg_blue else R.drawable.bg_overlay_inactive_corner_6dp
        )
        // The holder does not change isActive itself, so a new state shows only when the option is
        // bound again.
        binding.layoutBg.setOnClickListener {
            onClick(item)
        }
    }
}
