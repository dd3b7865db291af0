package com.zalvator.app.ui.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemImageWithDimensionBinding
import com.zalvator.app.util.extensions.setOnDelayClickable

/**
 * ViewHolder for rendering image with specific dimension.
 *
 * @property binding The binding instance that contains the views.
 * @constructor
 *
 * @param binding Layout binding for this ViewHolder's root layout.
 * @param onClick Callback when clicking the image.
 */
class ImageWithDimensionViewHolder(
    val binding: ItemImageWithDimensionBinding,
    internal val onClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates [ItemImageWithDimensionBinding].
         *
         * @param parent The parent view group for inflating the layout.
         * @param onClick Callback when clicking the image.
         * @return The newly created instance.
         */
        fun from(
            parent: ViewGroup,
            onClick: () -> Unit,
        ): ImageWithDimensionViewHolder {
            val binding = ItemImageWithDimensionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return ImageWithDimensionViewHolder(binding, onClick)
        }
    }

    /**
     * Bind image and dimension to this view.
     *
     * @param image Image resource.
     * @param dimensionRatio Dimension ratio for image.
     */
    fun bind(image: Int, dimensionRatio: String) {
        // run scopes the block to the image view so the image, its ratio and its click handler are
        // all set on ivBanner.
        binding.ivBanner.run {
            this.setImageResource(image)
            (this.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = dimensionRatio
            // A delayed click handler is used instead of a plain listener, so rapid repeat taps
            // may not each trigger onClick.
            this.setOnDelayClickable { onClick.invoke() }
        }
    }
}
