/*
 * Shows up to three variant titles from a Triple. The first always has its own text slot, while
 * the second and third each hide their card when null. from() inflates the row without attaching
 * it to the parent.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemVariantTextContentBinding
import com.zalvator.model.model.product.detail.variant.VariantContentModel

class VariantTextContentViewHolder(
    private val binding: ItemVariantTextContentBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val MAX_ITEM = 3

        fun from(
            parent: ViewGroup,
        ): VariantTextContentViewHolder {
            val binding = ItemVariantTextContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return VariantTextContentViewHolder(binding)
        }
    }

    fun bind(item: Triple<VariantContentModel?, VariantContentModel?, VariantContentModel?>) = with(binding) {
        // A null first only clears the selected title; that view stays visible.
        tvTitleSelected.text = item.first?.title
        tvTitleNormal.text = item.second?.title
        // Visibility is set on every bind, so a recycled row never keeps a card hidden or shown
        // from its previous Triple.
        cartItemNormal.visibility = if (item.second == null) View.GONE else View.VISIBLE
        tvTitleOther.text = item.third?.title
        cartItemOther.visibility = if (item.third == null) View.GONE else  View.VISIBLE
    }
}
