/*
 * Shows one expandable variant section as a title, its current selection and a five-column grid of
 * options. The spacing decoration is added once in init, while bind sets a new grid layout manager
 * and a new VariantExpandableContentAdapter on every call, copying the section's items into a
 * fresh list. Picks from the grid reach the holder's listener together with the section title.
 */
package com.zalvator.app.ui.variant.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemVariantExpandableBinding
import com.zalvator.app.ui.variant.adapter.VariantExpandableContentAdapter
import com.zalvator.app.util.view.GridSpacingItemDecoration
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.variant.VariantContentModel
import com.zalvator.model.model.variant.ExpandableVariantModel

class VariantImageExpandableViewHolder(
    private val binding: ItemVariantExpandableBinding,
    internal val listener : (id: String, variant : VariantContentModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Added in init rather than bind so each rebind of a recycled row does not add another
        // decoration and widen the gaps.
        binding.rvVariantContent.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 5,
                spacing = itemView.context.resources.getDimensionPixelSize(R.dimen.space_1_75),
                false,
                0
            )
        )
    }

    fun bind(item: ExpandableVariantModel, productId: String?) = with(binding) {
        tvTitle.text = item.header.title
        tvSelect.text = item.header.selected
        with(rvVariantContent) {
            // A new layout manager is built on every bind; its span count of 5 has to match
            // spanCount in the decoration set in init.
            layoutManager = GridLayoutManager(itemView.context, 5)
            // The callback passes the section's title as the id, not a variant id, unlike the
            // text holder; a section without a title passes an empty one.
            adapter = VariantExpandableContentAdapter(
                productId = productId,
                type = item.type,
                items = ArrayList(item.items),
                listener = { variant -> listener(item.header.title.toDefaultValue(), variant) }
            )
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener : (variantId: String, variant : VariantContentModel) -> Unit
        ) = VariantImageExpandableViewHolder(
            ItemVariantExpandableBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), listener
        )
    }
}
