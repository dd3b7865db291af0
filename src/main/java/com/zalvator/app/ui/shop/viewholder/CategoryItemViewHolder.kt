package com.zalvator.app.ui.shop.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.R
import com.zalvator.app.databinding.ItemShopCategoryBinding
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.style.util.extension.loadImage

class CategoryItemViewHolder(
    private val binding: ItemShopCategoryBinding,
    val onSelectCategory: ((CategoryModel) -> Unit)
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Items without an id render as disabled, with no image, their own title and no click
     * listener, so a recycled view never shows the previous category.
     */
    fun bind(category: CategoryModel) {
        category.id?.run {
            itemView.isEnabled = true
            loadImage(
                category.imageUrl,
                binding.imgProduct,
                R.drawable.placeholder_logo_square_rounded,
                R.drawable.placeholder_logo_square_rounded
            )
            binding.tvTitle.text = category.name
            itemView.setOnClickListener {
                onSelectCategory.invoke(category)
            }
        } ?: kotlin.run {
            // The enabled flag is set again when the view is later bound to a category that has an id.
            itemView.isEnabled = false
            binding.imgProduct.setImageDrawable(null)
            binding.tvTitle.text = category.name
            itemView.setOnClickListener(null)
        }
    }

    companion object {
        /**
         * Inflated with attachToParent false, because RecyclerView attaches item views itself.
         */
        fun from(parent: ViewGroup, onSelectCategory: ((CategoryModel) -> Unit)): CategoryItemViewHolder {
            return CategoryItemViewHolder(
                ItemShopCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onSelectCategory
            )
        }
    }
}
