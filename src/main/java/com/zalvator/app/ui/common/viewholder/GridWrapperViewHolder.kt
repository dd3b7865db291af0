/*
 * Hosts a caller-supplied adapter inside a nested grid, so that one list item can show a grid of
 * other items. space is used as the grid's span count and is also passed to
 * GridSpacingItemDecoration. bind installs a new GridLayoutManager on every call before setting
 * the adapter.
 */
package com.zalvator.app.ui.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewGridWrapperBinding
import com.zalvator.app.util.view.GridSpacingItemDecoration
import com.zalvator.app.util.view.enforceSingleScrollDirection

class GridWrapperViewHolder(
    private val binding: ViewGridWrapperBinding,
    private val space: Int
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RecyclerView.Adapter<*>) {
        val context = binding.root.context
        binding.layoutGridView.apply {
            layoutManager = GridLayoutManager(context, space)
            // The decoration is added only once, so rebinding the same holder keeps the spacing.
            if (itemDecorationCount == 0) addItemDecoration(
                GridSpacingItemDecoration(
                    space,
                    context.resources.getDimensionPixelSize(R.dimen.space__25),
                    true,
                    0
                )
            )
        }.run {
            enforceSingleScrollDirection()
            adapter = item
        }
    }

    companion object {
        /**
         * space must be at least 1, since GridLayoutManager rejects a smaller span count.
         */
        fun from(parent: ViewGroup, space: Int): GridWrapperViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewGridWrapperBinding.inflate(inflater, parent, false)
            return GridWrapperViewHolder(binding, space)
        }
    }
}
