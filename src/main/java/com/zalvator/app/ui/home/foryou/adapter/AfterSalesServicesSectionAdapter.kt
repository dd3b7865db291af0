/*
 * Drives a one-row RecyclerView section of after-sales services that binds a skeleton until items
 * are set. Assigning isShow or items calls notifyDataSetChanged, so the section appears, hides or
 * rebinds at once; the click callback reaches each holder when it is created.
 */
package com.zalvator.app.ui.home.foryou.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.foryou.viewholder.AfterSalesServicesSectionViewHolder
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel

class AfterSalesServicesSectionAdapter(
    private val onItemClick: (AfterSalesServiceModel) -> Unit,
) : BaseAdapter<AfterSalesServicesSectionViewHolder>() {

    /**
     * Sets the row count: true gives one row, false gives zero; it starts true, so the skeleton
     * shows before any items arrive.
     */
    var isShow: Boolean = true
        @JvmName("setIsShow")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The same flag under the other names callers use: `show = x`, `setShow(x)`, `show(x)`. */
    var show: Boolean
        @JvmName("getShowValue") get() = isShow
        @JvmName("setShowValue") set(value) {
            isShow = value
        }

    fun setShow(show: Boolean) {
        isShow = show
    }

    fun show(show: Boolean) {
        isShow = show
    }

    var items: List<AfterSalesServiceModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AfterSalesServicesSectionViewHolder {
        return AfterSalesServicesSectionViewHolder.invoke(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: AfterSalesServicesSectionViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // An empty list, including the initial one, binds the skeleton; any other list goes whole
        // to the single holder.
        if (items.isEmpty()) holder.bindSkeleton()
        else holder.bind(items)
    }

    override fun getItemCount(): Int {
        return if (isShow) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    override fun onViewRecycled(holder: AfterSalesServicesSectionViewHolder) {
        super.onViewRecycled(holder)
        // Disposes the holder's composition when the row is recycled.
        holder.composeView.disposeComposition()
    }

    companion object {
        const val VIEW_TYPE = 92731
    }
}
