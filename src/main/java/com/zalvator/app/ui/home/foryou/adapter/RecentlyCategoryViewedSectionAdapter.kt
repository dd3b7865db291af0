/*
 * Drives a one-row RecyclerView section of recently viewed categories, fed by a StateFlow of
 * RecentlyCategoryViewedUiState fixed at construction. No data is stored here: each bind hands the
 * flow to the holder, and only isShow, through notifyDataSetChanged, decides whether the row
 * exists. The holder reports a selected RecentlyCategoryModel with an Int through onItemSelected.
 */
package com.zalvator.app.ui.home.foryou.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.foryou.viewholder.RecentlyCategoryViewedSectionViewHolder
import com.zalvator.app.ui.home.foryou.viewmodel.RecentlyCategoryViewedUiState
import com.zalvator.app.ui.home.model.ForYouSection
import com.zalvator.model.model.category.RecentlyCategoryModel
import kotlinx.coroutines.flow.StateFlow

class RecentlyCategoryViewedSectionAdapter(
    private val recentlyCategoryViewedUiState: StateFlow<RecentlyCategoryViewedUiState>,
    private val onItemSelected: (RecentlyCategoryModel, Int) -> Unit
) : BaseAdapter<RecentlyCategoryViewedSectionViewHolder>() {

    /**
     * Starts true, so the row is present from the first layout; false gives zero rows.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentlyCategoryViewedSectionViewHolder {
        return RecentlyCategoryViewedSectionViewHolder.invoke(parent, onItemSelected)
    }

    override fun onBindViewHolder(holder: RecentlyCategoryViewedSectionViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The flow itself, not its current value, is passed on; this adapter never reads the
        // state.
        holder.bind(recentlyCategoryViewedUiState)
    }

    override fun onViewRecycled(holder: RecentlyCategoryViewedSectionViewHolder) {
        super.onViewRecycled(holder)
        // Disposes the holder's composition when the row is recycled.
        holder.composeView.disposeComposition()
    }

    override fun getItemCount(): Int {
        return if (isShow) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the hash of the same ForYouSection value.
        return ForYouSection.CAROUSEL_RECENTLY_CATEGORY.hashCode()
    }
}
