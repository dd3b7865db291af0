/*
 * Row holder for a variant section header that fills one text view from the section's
 * detailVariant.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemVariantHeaderBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.model.model.product.detail.variant.VariantSection

internal class VariantHeaderViewHolder(private val binding: ItemVariantHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: VariantSection.Header) {
        // The R.string.bucket text is used as a format pattern, and detailVariant is put into it
        // through String.format.
        this.binding.tvDetail.text = this.binding.getString(R.string.bucket).format(item.detailVariant)
    }

    companion object {
        /**
         * Inflates without attaching to the parent, leaving that to the RecyclerView.
         */
        fun from(parent: ViewGroup): VariantHeaderViewHolder {
            val rootView = LayoutInflater.from(parent.context)
            return VariantHeaderViewHolder(ItemVariantHeaderBinding.inflate(rootView, parent, false))
        }
    }
}
