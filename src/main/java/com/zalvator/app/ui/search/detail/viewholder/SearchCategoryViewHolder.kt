/*
 * Renders one category suggestion row in the search list and reports taps to the caller. The from
 * factory inflates the row detached from its parent, and bind fills the title, highlights the
 * typed text and wires the click.
 */
package com.zalvator.app.ui.search.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemSearchTextContentBinding
import com.zalvator.app.util.extensions.highlightWithColor
import com.zalvator.model.model.detail.SearchCategoryProductModel
import com.zalvator.style.util.extension.getColorResource

class SearchCategoryViewHolder(
    private val binding: ItemSearchTextContentBinding,
    val onSelectCategory: (index: Int, item: SearchCategoryProductModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binding data into holder
     */
    fun bind(index: Int, item: SearchCategoryProductModel, highlight: String) {
        val parent = item.categoryParent
        // With a parent category, the title comes from a format string that takes the item content
        // first and then the parent name; otherwise the content is shown alone.
        if (parent != null) {
            binding.tvTitle.text = itemView.context.getString(R.string.subcategory_in_category)
                .format(item.content, parent)
        } else {
            binding.tvTitle.text = item.content
        }

        binding.tvTitle.highlightWithColor(
            highlight,
            binding.root.context.getColorResource(R.color.semantic_gray_neutral_fg_high)
        )

        // The callback uses the index given to bind, not the adapter position at tap time.
        itemView.setOnClickListener { onSelectCategory(index, item) }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onSelectCategory: (index: Int, item: SearchCategoryProductModel) -> Unit,
        ): SearchCategoryViewHolder {
            val binding = ItemSearchTextContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return SearchCategoryViewHolder(binding, onSelectCategory)
        }
    }
}
