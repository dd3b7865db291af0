/*
 * Renders a product search result with its image, match label, highlighted title and seller name,
 * and passes the product to the caller on tap. from inflates the row detached from its parent, and
 * bind fills the views on each call.
 */
package com.zalvator.app.ui.search.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemSearchProductBinding
import com.zalvator.app.util.extensions.highlightWithColor
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.detail.SearchProductModel
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.loadImage

class SearchProductViewHolder(
    private val binding: ItemSearchProductBinding,
    private val onSelectProduct: (product: SearchProductModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binding data into holder
     */
    fun bind(item: SearchProductModel, highlight: String) {
        loadImage(item.imgUrl, binding.imgProduct)
        // The label is visible only when match, after toDefaultValue handles a null, is above
        // zero.
        binding.tvMatch.isVisible = item.match.toDefaultValue() > 0
        // Match is converted with toInt before being formatted into the match_up string; a null
        // match leaves the text from an earlier bind in place.
        item.match?.toInt()?.let {
            binding.tvMatch.text = itemView.context.getString(R.string.match_up).format(it.toString())
        }
        binding.tvTitle.text = item.content

        binding.tvTitle.highlightWithColor(
            highlight,
            binding.root.context.getColorResource(R.color.semantic_gray_neutral_fg_high)
        )
        binding.tvSeller.text = item.sellerName
        // The click captures this bind's item and replaces any earlier listener.
        itemView.setOnClickListener { onSelectProduct(item) }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onSelectProduct: (product: SearchProductModel) -> Unit,
        ): SearchProductViewHolder {
            val binding = ItemSearchProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return SearchProductViewHolder(binding, onSelectProduct)
        }
    }
}
