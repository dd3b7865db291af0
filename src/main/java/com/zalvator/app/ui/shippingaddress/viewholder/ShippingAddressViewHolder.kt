/*
 * Binds one address row. The text either names where the order ships to or asks the user to pick
 * an address, and the action label switches between a change caption and an enter caption to
 * match. The whole row is the click target and calls the lambda supplied through from.
 */
package com.zalvator.app.ui.shippingaddress.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemShippingAddressSelectionBinding
import com.zalvator.app.util.extensions.highlightWithFont
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.address.AddressModel

/**
 * ViewHolder for the selected shipping address row
 */
class ShippingAddressViewHolder(
    private val binding: ItemShippingAddressSelectionBinding,
    private val onItemSelected: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AddressModel? = null) {
        // The listener is set again on each bind rather than once at creation.
        itemView.setOnDelayClickable { onItemSelected() }

        item?.let {
            // District name, followed by the postal code when one is present
            val address = item.districtName?.let { districtName ->
                item.postalCode?.let { postalCode -> "$districtName, $postalCode" } ?: districtName
            }
            // A null address here means there is no district name, and a postal code alone is not
            // shown: a null district with postal code 12345 falls through to the prompt below.
            address?.let {
                binding.tvContent.text = String.format(
                    itemView.context.getString(R.string.shipping_address_ship_to),
                    address
                )
                // Receives the same address string that was formatted into the sentence, together
                // with the bold font resource.
                binding.tvContent.highlightWithFont(
                    highlight = address.orEmpty(),
                    font = R.font.ibm_bold
                )

                binding.tvChange.setText(itemView.context.resources.getString(R.string.shipping_address_change))
            } ?: run {
                // This is the same fallback as the null-item branch below, so a missing item and
                // an item without a district look alike.
                binding.tvContent.setText(R.string.shipping_address_select_address_to_calculate)
                binding.tvChange.setText(itemView.context.resources.getString(R.string.shipping_address_enter))
            }
        } ?: run {
            binding.tvContent.setText(R.string.shipping_address_select_address_to_calculate)
            binding.tvChange.setText(itemView.context.resources.getString(R.string.shipping_address_enter))
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
         */
        fun from(parent: ViewGroup, listener: () -> Unit): ShippingAddressViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                ItemShippingAddressSelectionBinding.inflate(layoutInflater, parent, false)

            return ShippingAddressViewHolder(binding, listener)
        }
    }
}
