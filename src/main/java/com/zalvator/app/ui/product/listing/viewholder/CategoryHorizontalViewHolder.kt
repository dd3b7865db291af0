/*
 * Binds one CategoryModel into an inflated horizontal product row: the category image, its name,
 * and a tap handler that passes the category to the caller's listener. Callers create holders
 * through from, which inflates the layout without attaching it to the parent, and then call bind
 * each time a position is shown.
 */
package com.zalvator.app.ui.product.listing.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewHorizontalProductBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.style.util.extension.loadImage

@Deprecated("Adapter for display category in PL page, use ProductTypeFilter to display instead (for now)")
class CategoryHorizontalViewHolder(
    private val binding: ViewHorizontalProductBinding,
    val listener: (CategoryModel) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CategoryModel) {
        item.imageUrl.loadImage(binding.imgProduct, R.drawable.placeholder_logo)
        // The scale type is set again on every bind, so a recycled view always shows the whole
        // image inside its bounds without cropping.
        binding.imgProduct.scaleType = ImageView.ScaleType.FIT_CENTER

        binding.tvCategoryName.text = item.name
        itemView.setOnDelayClickable { listener.invoke(item) }
    }

    companion object {
        fun from(parent: ViewGroup, listener: (CategoryModel) -> Unit): CategoryHorizontalViewHolder {
            val view = ViewHorizontalProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CategoryHorizontalViewHolder(view, listener)
        }
    }

}
