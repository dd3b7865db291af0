/*
 * Shows one product-type filter option as a tile with image, label and a selected marker, and
 * toggles that option in a caller-owned list when tapped. The list passed to bind is changed in
 * place, and membership matched by code decides both the toggle and the marker. A tap that adds
 * the option first reports ProductTypeSelected, and every tap then reports ProductTypeFilterList
 * with the whole list. The marker is set only in bind, so it changes only when this position is
 * bound again.
 */
package com.zalvator.app.ui.product.listing.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.R
import com.zalvator.app.databinding.ViewHorizontalProductBinding
import com.zalvator.app.ui.product.listing.adapter.ProductTypeFilterClick
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.style.util.extension.loadImage

class ProductTypeFilterViewHolder(
    private val binding: ViewHorizontalProductBinding,
    internal val filterSelected: ((ProductTypeFilterClick) -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            filterSelected: ((ProductTypeFilterClick) -> Unit)? = null,
        ): ProductTypeFilterViewHolder {
            val binding = ViewHorizontalProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ProductTypeFilterViewHolder(binding, filterSelected)
        }
    }

    fun bind(item: ProductFilterModel.Option, listProductFilter: ArrayList<ProductFilterModel.Option>) {
        item.run {
            imageUrl.apply {
                // Uses the generic logo placeholder, and the scale type is set on the image view
                // right after the load call.
                loadImage(this, binding.imgProduct, R.drawable.placeholder_logo)
                binding.imgProduct.scaleType = ImageView.ScaleType.FIT_CENTER
            }

            binding.tvCategoryName.text = label

            itemView.setOnDelayClickable {
                // A second tap on a selected option, matched by code, removes it from the list;
                // otherwise it is added and reported as selected. The updated list is sent either way.
                val index = listProductFilter.indexOfFirst { it.code == code }
                // Example: with options coded A and B in the list, tapping B removes it and
                // reports only the list [A]; tapping C adds it, reports C as selected, then
                // reports [A, B, C].
                if (index >= 0) listProductFilter.removeAt(index) else {
                    listProductFilter.add(this)
                    filterSelected?.invoke(ProductTypeFilterClick.ProductTypeSelected(this))
                }
                filterSelected?.invoke(ProductTypeFilterClick.ProductTypeFilterList(listProductFilter))
            }
            // Uses the same code match as the toggle, so the marker and the toggle agree on
            // whether the option is selected.
            listProductFilter.any { it.code == code }.run {
                binding.ivCheckbox.isVisible = this
                binding.layoutSelector.isVisible = this
            }
        }
    }
}
