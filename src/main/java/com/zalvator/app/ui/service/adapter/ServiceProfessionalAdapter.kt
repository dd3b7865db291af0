/*
 * Shows ServiceProfessional entries in a RecyclerView with a single layout and no click handling.
 * The adapter only forwards each entry to its holder's bind.
 */
package com.zalvator.app.ui.service.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.service.model.ServiceProfessional
import com.zalvator.app.ui.service.viewholder.ServiceProfessionalViewHolder
import com.zalvator.extension.toDefaultValue

class ServiceProfessionalAdapter : BaseAdapter<ServiceProfessionalViewHolder>() {

    companion object {
        @LayoutRes
        const val VIEW_TYPE = R.layout.item_service_professional
    }

    /**
     * Replacing the list triggers notifyDataSetChanged, so every visible row is rebound.
     */
    var items: List<ServiceProfessional>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items?.size.toDefaultValue()
    }

    override fun onBindViewHolder(holder: ServiceProfessionalViewHolder, position: Int) {
        val item = items?.getOrNull(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceProfessionalViewHolder {
        return ServiceProfessionalViewHolder.from(parent)
    }

    /**
     * Every position returns the layout resource id as its view type, and onCreateViewHolder
     * ignores viewType, so all holders are interchangeable.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }
}
