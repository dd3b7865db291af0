/*
 * Fills a list slot with blank space of a height chosen by the caller, optionally painted with a
 * background resource.
 */
package com.zalvator.app.ui.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemEmptySpaceBinding

class EmptySpaceViewHolder(
    val binding: ItemEmptySpaceBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(mHeight: Int, background: Int? = null) {
        // New full-width FrameLayout params are set on each bind, so mHeight, in pixels, replaces
        // the height from the inflated layout.
        binding.viewSpace.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, mHeight
        )
        // A null background leaves the root's current background untouched.
        background?.run { binding.root.setBackgroundResource(this) }
    }

    companion object {
        fun from(parent: ViewGroup): EmptySpaceViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemEmptySpaceBinding.inflate(
                layoutInflater, parent, false
            )
            return EmptySpaceViewHolder(binding)
        }
    }
}
