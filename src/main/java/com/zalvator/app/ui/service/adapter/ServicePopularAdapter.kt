/*
 * Shows PopularDetailModel entries in a RecyclerView using one layout. The selection callback is
 * handed to each holder once, at creation, so each bind only pushes data.
 */
package com.zalvator.app.ui.service.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.service.viewholder.PopularServiceViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.service.installer.PopularDetailModel

class ServicePopularAdapter(private val onSelectedService: (PopularDetailModel) -> Unit) :
    BaseAdapter<PopularServiceViewHolder>() {

    companion object {
        @LayoutRes
        const val VIEW_TYPE = R.layout.item_popular_service
    }

    /**
     * Assigning a list refreshes all rows at once. With a null list, getItemCount relies on the
     * toDefaultValue fallback, and onBindViewHolder returns early for any missing position.
     */
    var items: List<PopularDetailModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items?.size.toDefaultValue()
    }

    override fun onBindViewHolder(holder: PopularServiceViewHolder, position: Int) {
        val pos = items?.getOrNull(position) ?: return
        holder.bind(pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularServiceViewHolder {
        return PopularServiceViewHolder.from(parent, onSelectedService)
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }
}
