package com.zalvator.app.ui.filter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemFilterVisualBinding
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.style.util.extension.loadImage
import com.zalvator.style.util.extension.loadImageRes

class FilterVisualViewHolder(
    private val binding: ItemFilterVisualBinding,
    internal val onClick: (ProductFilterModel.Option) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (ProductFilterModel.Option) -> Unit,
        ): FilterVisualViewHolder {
            val binding = ItemFilterVisualBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FilterVisualViewHolder(binding, onClick)
        }
    }

    /**
     * isShowImageView is decided by the caller for the whole list, so options without images still
     * keep the text layout.
     */
    fun bind(item: ProductFilterModel.Option, isShowImageView: Boolean) {
        binding.imgContent.isVisible = isShowImageView
        if (isShowImageView) {
            val url = item.imageUrl
            // Null or empty URLs load the placeholder resource directly instead of passing an
            // empty URL to loadImage.
            if (url.isNullOrEmpty()) {
                R.drawable.placeholder_logo.loadImageRes(
                    binding.imgContent,
                    R.drawable.placeholder_logo
                )
            } else {
                url.loadImage(
                    binding.imgContent,
                    placeholderDef = R.drawable.placeholder_logo
                )
            }
        }
        if (item.isActive) {
            binding.layoutBg.setBackgroundResource(R.drawable.bg_overlay_active_without_padding_corner_6dp)
        } else {
            binding.layoutBg.setBackgroundResource(R.drawable.bg_overlay_inactive_without_padding_corner_6dp)
        }
        itemView.setOnClickListener {
            onClick(item)
        }
        binding.tvContent.text = item.label
        // The count is formatted into the bracket string resource, which is expected to hold one
        // format argument.
        binding.tvCount.text = itemView.context.getString(R.string.bracket).format(item.count)
        // toDefaultValue turns a null count into a value that fails the > 0 test, so null and zero
        // counts both hide the text.
        binding.tvCount.isVisible = item.count.toDefaultValue() > 0
    }
}
