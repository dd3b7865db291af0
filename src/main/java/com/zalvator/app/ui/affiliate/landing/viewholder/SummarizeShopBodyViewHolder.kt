/*
 * Shows up to five product thumbnails of a shop summary and a "more" counter in one RecyclerView
 * row. The five views are fixed at construction, and bind maps each one, in order, to the summary
 * item at the same index.
 */
package com.zalvator.app.ui.affiliate.landing.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemSummarizeShopBodyBinding
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.Summarize
import com.zalvator.style.util.extension.loadImage

class SummarizeShopBodyViewHolder(
    private val binding: ItemSummarizeShopBodyBinding,
) : RecyclerView.ViewHolder(binding.root) {
    private val imageViews = arrayListOf(
        binding.imgOne,
        binding.imgTwo,
        binding.imgThree,
        binding.imgFour,
        binding.imgFive,
    )

    fun bind(data: Summarize) {
        // Item index i fills view i, and items past index 4 are ignored. A view is shown only when
        // its item has a non-empty imageUrl. Every present item rewrites tvMore, so the last
        // present item among the first five sets it: with three items, views 3 and 4 hide and item
        // 2 drives tvMore.
        imageViews.forEachIndexed { index, view ->
            val item = data.item?.getOrNull(index)
            view.isVisible = !item?.imageUrl.isNullOrEmpty().toDefaultValue()
            item?.let {
                loadImage(it.imageUrl, view)
                binding.tvMore.isVisible = it.isMore
                binding.tvMore.text = "${it.more}+"
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): SummarizeShopBodyViewHolder {
            val binding =
                ItemSummarizeShopBodyBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            return SummarizeShopBodyViewHolder(binding)
        }
    }
}
