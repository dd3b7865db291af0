/*
 * Shows one fixed row holding a drawable at a given dimension ratio. The click callback goes to
 * the holder once at creation, while the image and ratio are handed over at each bind.
 */
package com.zalvator.app.ui.common.adapter

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.common.viewholder.ImageWithDimensionViewHolder

@StabilityInferred(parameters = 0)
class ImageWithDimensionAdapter(
    @DrawableRes var imageResource: Int,
    private val dimensionRatio: String,
    private val onClick: () -> Unit,
) :
    BaseAdapter<ImageWithDimensionViewHolder>() {

    companion object {
        const val MAX_ITEM = 1
        const val VIEW_TYPE = R.layout.item_image_with_dimension
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    override fun onBindViewHolder(
        holder: ImageWithDimensionViewHolder,
        position: Int
    ) {
        // imageResource is a var read here at every bind, so a changed value shows only after this
        // row is bound again.
        holder.bind(imageResource, dimensionRatio)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageWithDimensionViewHolder {
        return ImageWithDimensionViewHolder.from(parent, onClick)
    }

    override fun getItemCount(): Int {
        return MAX_ITEM
    }
}
