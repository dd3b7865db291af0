/*
 * Binds a variant section's header row, showing its title and currently selected value in two text
 * views; from inflates the layout unattached so RecyclerView can add it itself.
 */
package com.zalvator.app.ui.variant.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemBottomSheetVariantHeaderBinding
import com.zalvator.model.model.product.detail.variant.VariantHeaderModel

class VariantHeaderExpandableViewHolder(
    private val binding: ItemBottomSheetVariantHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: VariantHeaderModel) = with(binding) {
        tvTitle.text = item.title
        tvSelect.text = item.selected
    }

    companion object {
        fun from(parent: ViewGroup) = VariantHeaderExpandableViewHolder(
            ItemBottomSheetVariantHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
