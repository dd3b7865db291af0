/*
 * Shows one expandable variant section as a title, its selected value and a group of chips, one
 * per option, rebuilt from scratch on every bind. A chip starts checked with a highlighted stroke
 * when its ids contain selectedId and it is not marked unavailable. When a chip becomes checked,
 * the option's first id and the option itself go to the listener.
 */
package com.zalvator.app.ui.variant.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemVariantExpandableTextBinding
import com.zalvator.model.model.product.detail.variant.VariantContentModel
import com.zalvator.model.model.variant.ExpandableVariantModel

class VariantTextExpandableViewHolder(
    private val binding: ItemVariantExpandableTextBinding,
    val listener : (id: String, variant : VariantContentModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ExpandableVariantModel, selectedId: String?) = with(binding) {
        tvTitle.text = item.header.title
        tvSelect.text = item.header.selected
        // Clearing first stops chips left from a recycled row from piling up alongside the new
        // section's chips.
        chipGroup.removeAllViews()
        item.items.forEach { variant ->
            val view = LayoutInflater.from(chipGroup.context)
                .inflate(R.layout.view_chip_variant, binding.chipGroup, false)
            (view as? Chip)
                ?.also { chip ->
                    // Stroke is only adjusted when there is a selection to compare against
                    if (selectedId != null) {
                        // A null isAvailable counts as available here and below, so only an
                        // explicit false keeps a chip unchecked and disabled.
                        if (variant.ids?.contains(selectedId) == true && variant.isAvailable != false) {
                            chip.isChecked = true
                            chip.setChipStrokeColorResource(R.color.blue_dark_100)
                            chip.setChipStrokeWidthResource(R.dimen.space__25)
                        } else {
                            chip.setChipStrokeWidthResource(R.dimen.space_0)
                        }
                    }
                    chip.text = variant.title
                    chip.isEnabled = variant.isAvailable ?: true
                    // Attached after isChecked is set above, so the initial check from bind does
                    // not call the listener; unchecking never calls it, and an option with null or
                    // empty ids reports an empty id.
                    chip.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) listener(variant.ids?.firstOrNull().orEmpty(), variant)
                    }
                }
            chipGroup.addView(view)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener : (variantId: String, variant : VariantContentModel) -> Unit
        ) = VariantTextExpandableViewHolder(
            ItemVariantExpandableTextBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            listener
        )
    }
}
