/*
 * Draws one address type row with its label, checkbox and icon, and sends the row's member back
 * through the given callback when the row container is tapped. from inflates the row without
 * attaching it to the parent, leaving that to RecyclerView.
 */
package com.zalvator.app.ui.address.businesstype.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.databinding.ItemAddressTypeBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.address.IAddressTypeMember
import com.zalvator.style.util.extension.loadImageRes
import androidx.recyclerview.widget.RecyclerView

class AddressTypeViewHolder(private val binding: ItemAddressTypeBinding) : RecyclerView.ViewHolder(binding.root) {
  fun bind(item: IAddressTypeMember, isChecked: Boolean, onSelectedType: (IAddressTypeMember) -> Unit) {
    binding.apply {
      // When textRes is null, the label is cleared, so a recycled row does not keep the previous
      // row's text.
      tvAddress.text = item.textRes?.let{
        root.context.getString(it)
      }
      cbAddressType.isChecked = isChecked
      // The listener is replaced on every bind, so a recycled row reports the item it now shows,
      // not the one it showed before.
      layoutContainer.setOnDelayClickable {
      	onSelectedType(item)
      }
      loadImageRes(item.icon, ivAddressTypeIcon)
    }
  }

  companion object {
    fun from(parent: ViewGroup): AddressTypeViewHolder {
      return AddressTypeViewHolder(
        ItemAddressTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )
    }
  }

}
