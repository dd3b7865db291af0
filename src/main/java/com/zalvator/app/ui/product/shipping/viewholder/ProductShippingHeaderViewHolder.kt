/*
 * Holds the header row of the shipping list. from inflates its layout, and bind wires the detail
 * switch so each checked change is forwarded to the onDetailToggle that the adapter hands in.
 */
package com.zalvator.app.ui.product.shipping.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemProductShippingHeaderBinding
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.product.ProductModel

class ProductShippingHeaderViewHolder(
    private val binding: ItemProductShippingHeaderBinding,
    val onDetailToggle: (Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup, onDetailToggle: (Boolean) -> Unit)
                : ProductShippingHeaderViewHolder {
            // Passing false for attachToRoot leaves adding the view to RecyclerView.
            val itemBinding = ItemProductShippingHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ProductShippingHeaderViewHolder(itemBinding, onDetailToggle)
        }
    }

    fun bind(address: AddressModel, product: ProductModel) {
        // Setting the listener on each bind replaces the previous one, so a reused holder forwards
        // each change once.
        binding.includeHeader.swDetail.setOnCheckedChangeListener { _, isChecked ->
            onDetailToggle(isChecked)
        }
    }
}
