/*
 * Builds and fills one RecyclerView row for a sub-category: from inflates the row layout, bind
 * shows the cover image only when the model has one and sets the title, and tapping the row passes
 * the bound model to the caller's callback.
 */
package com.zalvator.app.ui.product.listing.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemSelectedSubCategoryBinding
import com.zalvator.model.model.category.SubCategoryModel
import com.zalvator.style.util.extension.loadImage

class SelectedSubCategoryViewHolder(
    private val binding: ItemSelectedSubCategoryBinding,
    val onClick: (SubCategoryModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToParent false because RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup, onClick: (SubCategoryModel) -> Unit): SelectedSubCategoryViewHolder {
            val binding = ItemSelectedSubCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return SelectedSubCategoryViewHolder(binding, onClick)
        }
    }

    fun bind(item: SubCategoryModel) {
        // Both branches set visibility, so a recycled row that showed an image for an earlier item
        // is hidden again when the new item has none.
        if (item.categoryImage.isNullOrEmpty()) {
            binding.imgCover.isVisible = false
        } else {
            item.categoryImage.loadImage(binding.imgCover, R.drawable.placeholder_logo)
            binding.imgCover.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.imgCover.isVisible = true
        }
        binding.tvTitle.text = item.name
        // The listener is replaced on every bind so a recycled row reports the item it shows now.
        itemView.setOnClickListener {
            onClick.invoke(item)
        }
    }
}
