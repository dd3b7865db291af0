/*
 * Shows the one image of a SingleImageAdapter row. from applies the adapter's Config to the layout
 * once, when the holder is created, and bind loads the image and reports a tap with the bound
 * data.
 */
package com.zalvator.app.ui.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemSingleImageBinding
import com.zalvator.app.ui.common.adapter.SingleImageAdapter
import com.zalvator.style.util.extension.loadImage

/**
 * The one image of a SingleImageAdapter, laid out as its config says; a tap hands back the data.
 */
class SingleImageViewHolder<T>(
    val binding: ItemSingleImageBinding,
    internal val onClick: (T) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: T) {
        // Only the two Data kinds load an image. Data of any other type loads nothing but is still
        // handed to onClick.
        when (data) {
            is SingleImageAdapter.Data.ImageResource -> binding.ivBanner.setImageResource(data.imageResource)
            is SingleImageAdapter.Data.ImageUrl -> data.imageUrl.loadImage(binding.ivBanner)
        }
        binding.ivBanner.setOnClickListener { onClick(data) }
    }

    companion object {
        fun <T> from(
            parent: ViewGroup,
            config: SingleImageAdapter.Config,
            onClick: (T) -> Unit,
        ): SingleImageViewHolder<T> {
            val binding = ItemSingleImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val resources = parent.resources
            // Each Config field is optional, and a null one leaves the layout's own value. The one
            // margin resource sets both the start and the end margin.
            binding.ivBanner.updateLayoutParams<ConstraintLayout.LayoutParams> {
                config.dimensionRatio?.let { dimensionRatio = it }
                config.marginHorizontal?.let {
                    marginStart = resources.getDimensionPixelSize(it)
                    marginEnd = resources.getDimensionPixelSize(it)
                }
            }
            // cornerRadius is a dimension resource, read in pixels and applied to all four corners
            // of the image's existing shape.
            config.cornerRadius?.let {
                binding.ivBanner.shapeAppearanceModel =
                    binding.ivBanner.shapeAppearanceModel.withCornerSize(resources.getDimension(it))
            }
            return SingleImageViewHolder(binding, onClick)
        }
    }
}
