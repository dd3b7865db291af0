/*
 * Lists worry-free entries one per row and passes each tap to the callback given in the
 * constructor. setItem replaces the list and redraws every row, and onBindViewHolder tells each
 * holder whether it is drawing the final entry.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewholder.WorryFreeItemViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.WorryFreeModel

@StabilityInferred(parameters = 0)
class WorryFreeItemAdapter(private val onClick: (WorryFreeModel) -> Unit) : RecyclerView.Adapter<WorryFreeItemViewHolder>() {

    private var items: List<WorryFreeModel>? = null

    companion object {
        const val VIEW_TYPE = R.layout.item_section_worry_free
    }

    override fun getItemCount(): Int {
        // A null list falls back to the value toDefaultValue gives for a null Int.
        return items?.size.toDefaultValue()
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    override fun onBindViewHolder(holder: WorryFreeItemViewHolder, position: Int) {
        // getOrNull leaves a row unbound if the list has shrunk since the count was read.
        val item = items?.getOrNull(position)
        item?.let {
            // The flag is true only for the final row; with 3 items, position 2 gets true and
            // positions 0 and 1 get false.
            holder.bind(it, items?.size?.minus(1) == position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WorryFreeItemViewHolder.from(parent, onClick)

    @SuppressLint("NotifyDataSetChanged")
    fun setItem(item: List<WorryFreeModel>?) {
        // Replaces the list and then redraws every row, since no per-item changes are worked out.
        this.items = item
        notifyDataSetChanged()
    }
}
