/*
 * Shows a titled specification block that switches between a preview image and a list of
 * specification items. bind resets expanded, attaches a fresh item adapter and wires a toggle that
 * flips between the two views. The toggle appears only when there is an image. A view-tree
 * listener then picks the starting state by comparing the image and list heights, and bind returns
 * its argument unchanged.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewProductExpandableSpecificationBinding
import com.zalvator.app.util.extensions.observeViewTree
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.product.specification.ProductSpecificationPagingModel
import com.zalvator.style.util.extension.loadImage

class ExpandableSpecificationViewHolder(
    private val binding: ViewProductExpandableSpecificationBinding,
    val title: String,
    val onClickExpandable: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Tracks whether the item list is shown in place of the image. Both the toggle and the layout
     * listener write to it.
     */
    internal var expanded: Boolean = false

    init {
        with(binding) {
            tvTitle.text = title
        }
    }

    fun bind(data: ProductSpecificationPagingModel): ProductSpecificationPagingModel {

        expanded = false
        // A null item list becomes an empty one, so the adapter always receives a list.
        val adapter = ProductSpecificationItemAdapter(data.items ?: arrayListOf())

        with(binding) {
            rvSpec.adapter = adapter
            btnToggle.setOnDelayClickable {
                expanded = !expanded
                // The toggle is rotated 180 degrees while expanded. 360 is a full turn, which
                // matches its resting orientation.
                btnToggle.rotation = if (expanded) 180.0f else 360.0f
                rvSpec.isVisible = expanded
                onClickExpandable.invoke()
                imgSpec.isVisible = !expanded
                layoutImage.isVisible = !expanded
            }
            layoutImage.isVisible = data.imageUrl != null
            if (data.imageUrl != null) data.imageUrl.loadImage(imgSpec)
            btnToggle.isVisible = data.imageUrl != null
            rvSpec.observeViewTree {
                // the image is not laid out yet
                if (imgSpec.height == 0) return@observeViewTree
                // The list shows only when the image is no taller than it. For example, a 300px
                // image over a 400px list starts expanded, while a 500px image starts collapsed
                // with the list hidden.
                expanded = imgSpec.height <= rvSpec.height
                btnToggle.rotation = if (expanded) 180.0f else 360.0f
                rvSpec.isVisible = expanded
                imgSpec.isVisible = !expanded
            }
        }
        return data
    }

    companion object {
        fun from(
            parent: ViewGroup,
            title: String,
            onClickExpandable: () -> Unit
        ) = ExpandableSpecificationViewHolder(
            binding = ViewProductExpandableSpecificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            title = title,
            onClickExpandable = onClickExpandable
        )
    }

}
