/*
 * Lays out every worry-free entry in a single row of a grid. bind builds a GridLayoutManager whose
 * span count equals the list size, so each entry gets one column. It then attaches a new
 * WorryFreeItemAdapter holding the list and the click callback.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemWorryFreeBinding
import com.zalvator.app.ui.product.detail.adapter.WorryFreeItemAdapter
import com.zalvator.app.util.view.enforceSingleScrollDirection
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.WorryFreeModel

class WorryFreeViewHolder(
    private val binding: ItemWorryFreeBinding,
    private val onClick: (WorryFreeModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val HEADER_NUM = 0

        fun from(
            parent: ViewGroup,
            onClick: (WorryFreeModel) -> Unit,
        ): WorryFreeViewHolder {
            val binding = ItemWorryFreeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return WorryFreeViewHolder(binding, onClick)
        }
    }

    fun bind(
        items: List<WorryFreeModel>?
    ) {
        binding.rvWorryFree.apply {
            // A span count must be at least 1, so a null or empty list gives one column instead of
            // zero; for example, four items give four columns in one row.
            layoutManager = GridLayoutManager(context, items?.size.toDefaultValue().coerceAtLeast(1))
            enforceSingleScrollDirection()
            // A new adapter and layout manager are made on every bind, so nothing from a previous
            // list is carried over.
            adapter = WorryFreeItemAdapter(onClick).apply {
                setItem(items)
            }
        }
    }
}
