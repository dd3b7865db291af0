/*
 * Shows ServiceHighlightModel groups in a RecyclerView. Each holder receives the selection
 * callback once, when it is created, rather than on each bind. The callback carries a SKUSModel
 * plus a title and a view type, and the holder supplies all three. This adapter only passes the
 * callback along.
 */
package com.zalvator.app.ui.service.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.service.viewholder.ServiceHighlightViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.service.installer.SKUSModel
import com.zalvator.model.model.service.installer.ServiceHighlightModel

class ServiceHighlightAdapter(
    private val onSelectedService: (SKUSModel, title: String, viewType: Int) -> Unit
) : BaseAdapter<ServiceHighlightViewHolder>() {

    companion object {
        @LayoutRes
        const val VIEW_TYPE = R.layout.item_service_highlight
    }

    var items: List<ServiceHighlightModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items?.size.toDefaultValue()
    }

    override fun onBindViewHolder(holder: ServiceHighlightViewHolder, position: Int) {
        val item = items?.getOrNull(position) ?: return
        // Entries whose skus list is null or empty are not bound, so the holder keeps whatever it
        // showed before.
        if (!item.skus.isNullOrEmpty()) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHighlightViewHolder {
        return ServiceHighlightViewHolder.from(parent, onSelectedService)
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }
}
