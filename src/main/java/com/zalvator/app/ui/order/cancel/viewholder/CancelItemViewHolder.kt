/*
 * Supplies one image cell for a RecyclerView list: from inflates the cell layout, and bind passes
 * the string to loadImage along with the binding's image view.
 */
package com.zalvator.app.ui.order.cancel.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.databinding.ViewCancelOrderListBinding
import com.zalvator.style.util.extension.loadImage

class CancelItemViewHolder(
    val binding: ViewCancelOrderListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: String) {
        loadImage(data, binding.image)
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the item view itself, and a view that
         * already has a parent cannot be added again.
         */
        fun from(parent: ViewGroup): CancelItemViewHolder = CancelItemViewHolder(
            ViewCancelOrderListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
