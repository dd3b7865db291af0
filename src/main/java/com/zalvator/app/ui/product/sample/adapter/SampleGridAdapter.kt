/*
 * Shows a flat grid of samples, one cell per sample, each bound by a SampleItemViewHolder with the
 * callback given to the adapter. setItem replaces the list and redraws it, and a null list is
 * allowed.
 */
package com.zalvator.app.ui.product.sample.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.sample.viewholder.SampleItemViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.sample.GetProductFreeSampleModel

class SampleGridAdapter(
    private val onItemSelect: ((GetProductFreeSampleModel.Sample) -> Boolean)? = null
) :
    RecyclerView.Adapter<SampleItemViewHolder>() {
    /**
     * Null until setItem is first called.
     */
    private var items: List<GetProductFreeSampleModel.Sample>? = null

    fun setItem(items: List<GetProductFreeSampleModel.Sample>?) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * The size is null while items is null, and toDefaultValue turns it into the count returned.
     */
    override fun getItemCount(): Int = items?.size.toDefaultValue()

    override fun onBindViewHolder(holder: SampleItemViewHolder, position: Int) {
        // Positions past the list bind nothing.
        items?.getOrNull(position)?.let {
            // A tap goes through the holder's onItemSelect (SampleCheckClickListener).
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SampleItemViewHolder {
        // Every holder gets the same callback, which may be null.
        return SampleItemViewHolder.from(parent, onItemSelect)
    }
}
