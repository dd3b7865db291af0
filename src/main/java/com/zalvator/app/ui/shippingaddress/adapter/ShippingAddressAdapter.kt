/*
 * Shows a single shipping-address row, or no row at all, built by ShippingAddressViewHolder, which
 * receives the click callback when it is created. setItem stores the address and setItemDisplay
 * turns the row on or off. Both redraw the whole list through notifyDataSetChanged, so callers may
 * use them in any order.
 */
package com.zalvator.app.ui.shippingaddress.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.shippingaddress.viewholder.ShippingAddressViewHolder
import com.zalvator.model.model.address.AddressModel

class ShippingAddressAdapter(
    private val onItemSelected: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var address: AddressModel? = null
    var isShow = true

    fun setItem(
        item: AddressModel? = null
    ) {
        this.address = item
        notifyDataSetChanged()
    }

    fun setItemDisplay(
        isShow: Boolean
    ) {
        this.isShow = isShow
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The row exists whenever isShow is true, even with a null address; the holder then shows
        // its select-address prompt.
        return if (isShow) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ShippingAddressViewHolder).bind(
            item = address
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ShippingAddressViewHolder.from(
            parent = parent,
            listener = onItemSelected
        )
    }
}
