/*
 * Fills one row of variant metrics: an icon that is hidden when there is no URL, a line of text
 * made from size and value, and a divider whose visibility the caller chooses.
 */
package com.zalvator.app.ui.product.listing.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewVariantMetricsBinding
import com.zalvator.model.model.product.detail.variant.VariantMetricsModel
import com.zalvator.style.util.extension.loadImage

class VariantMetricsViewHolder(
    private val binding: ViewVariantMetricsBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup) = VariantMetricsViewHolder(
            ViewVariantMetricsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    /**
     * isHideViewPipe comes from the caller because the holder has no knowledge of the row's place
     * in the list.
     */
    fun bind(item: VariantMetricsModel, isHideViewPipe: Boolean) {
        if (item.iconUrl.isNullOrEmpty()) {
            binding.imgVariant.isVisible = false
        } else {
            item.iconUrl.loadImage(binding.imgVariant)
            binding.imgVariant.isVisible = true
        }
        // Joins the two fields with one space, so size "42" and value "EU" show as "42 EU"; a null
        // field would print as the text null.
        binding.tvDetail.text = "${item.size} ${item.value}"
        // isGone true sets the divider to GONE, so it takes no space; false makes it visible.
        binding.viewLine.isGone = isHideViewPipe
    }
}
