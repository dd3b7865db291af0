/*
 * Shows product warranties in a list, one ProductWarrantyViewHolder per item, and sends each
 * holder's clicks to the supplied ItemClickable.
 */
package com.zalvator.app.ui.warranty.adapter

import android.view.ViewGroup

import com.zalvator.app.common.ItemClickable
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.warranty.click.WarrantyClick
import com.zalvator.app.ui.warranty.viewholder.ProductWarrantyViewHolder
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyModel

class MyWarrantyAdapter(
    itemClickable: ItemClickable<WarrantyClick>,
) : BaseAdapter<ProductWarrantyViewHolder>() {

    /**
     * Setting a new list redraws every row through notifyDataSetChanged, so rows do not get
     * per-item change animations.
     */
    var items: List<ProductWarrantyModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * This bound reference is created once and shared by every view holder.
     */
    private val itemClickHandler = itemClickable::notifyItemClick

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ProductWarrantyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // getOrNull skips binding rather than throwing when the position is past the end of the
        // list.
        items.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductWarrantyViewHolder {
        return ProductWarrantyViewHolder(parent, false, itemClickHandler)
    }
}
