/*
 * Binds a list of address type options to rows and keeps one selected member in item. Tapping a
 * row stores that member in item and then reports it through onSelectedType. Both setters redraw
 * the whole list, so every row's checked state is recomputed from the current selection.
 */
package com.zalvator.app.ui.address.businesstype.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.address.businesstype.viewholder.AddressTypeViewHolder
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.model.model.address.IAddressTypeMember

class AddressTypeAdapter(internal val onSelectedType: ((IAddressTypeMember) -> Unit)?) :
  BaseAdapter<AddressTypeViewHolder>() {
  override fun getItemCount(): Int {
    return items.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressTypeViewHolder {
    return AddressTypeViewHolder.from(parent)
  }

  override fun onBindViewHolder(holder: AddressTypeViewHolder, position: Int) {
    super.onBindViewHolder(holder, position)
    items.getOrNull(position)?.apply {
      // A row is checked when its subType equals the selected member's, so several rows sharing a
      // subType are all checked; while nothing is selected, the comparison is against null.
      holder.bind(this, this.subType == item?.subType) {
        // Setting item before the callback means the list has already been redrawn with the new
        // check when the caller reacts.
        item = it
        onSelectedType?.invoke(it)
      }
    }
  }

  var item: IAddressTypeMember? = null
    set(value) {
      field = value
      notifyDataSetChanged()
    }
  var items: List<IAddressTypeMember> = listOf()
    set(value) {
      field = value
      notifyDataSetChanged()
    }
}
