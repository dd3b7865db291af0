/*
 * Hosts a single worry-free section row that takes the entire list of worry-free entries at once.
 * setItem swaps that list and redraws the row, and the click callback is handed to the view holder
 * when it is created.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewholder.WorryFreeViewHolder
import com.zalvator.model.model.product.detail.WorryFreeModel

@StabilityInferred(parameters = 0)
class WorryFreeAdapter(private val onClick: (WorryFreeModel) -> Unit) : RecyclerView.Adapter<WorryFreeViewHolder>() {

    private var items: List<WorryFreeModel>? = null

    companion object {
        const val VIEW_TYPE = R.layout.item_worry_free
    }

    override fun getItemCount(): Int {
        // Always one row, even when no list has been set yet.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    override fun onBindViewHolder(holder: WorryFreeViewHolder, position: Int) {
        // With a null list the row is still created but bind is skipped.
        items?.let { holder.bind(it) }
    }

    /**
     * The holder receives onClick when it is created, not again on each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WorryFreeViewHolder.from(parent, onClick)

    @SuppressLint("NotifyDataSetChanged")
    fun setItem(items: List<WorryFreeModel>?) {
        this.items = items
        notifyDataSetChanged()
    }
}
