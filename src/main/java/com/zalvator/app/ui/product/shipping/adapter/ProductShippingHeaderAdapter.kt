/*
 * Shows one shipping header row for a product once both an address and a product have been given,
 * and passes the header's detail switch state to the caller through onDetailToggle. setItem stores
 * the pair and redraws. Until then the adapter reports no rows.
 */
package com.zalvator.app.ui.product.shipping.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.product.shipping.viewholder.ProductShippingHeaderViewHolder
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.product.ProductModel

class ProductShippingHeaderAdapter(val onDetailToggle: (Boolean) -> Unit) :
    BaseAdapter<ProductShippingHeaderViewHolder>() {

    private var address: AddressModel? = null
    private var product: ProductModel? = null

    override fun getItemCount(): Int {
        // There are zero rows while either value is missing. With both set there is exactly one
        // row, at position 0.
        if (address == null || product == null) return 0
        return 1
    }

    fun setItem(address: AddressModel, product: ProductModel) {
        this.address = address
        this.product = product
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ProductShippingHeaderViewHolder {
        // Every created holder gets this adapter's onDetailToggle, so a switch change in the
        // header reaches the callback given to the constructor.
        return ProductShippingHeaderViewHolder.from(parent, onDetailToggle)
    }

    override fun onBindViewHolder(holder: ProductShippingHeaderViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val currentAddress = address ?: return
        val currentProduct = product ?: return
        holder.bind(currentAddress, currentProduct)
    }
}
