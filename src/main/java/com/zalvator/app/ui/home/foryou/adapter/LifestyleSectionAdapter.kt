/*
 * Drives a one-row RecyclerView section for lifestyle listings whose content comes from a
 * StateFlow of LifestyleListingUiState fixed at construction. The adapter keeps no list: each bind
 * hands the flow to the holder, and only isShow, via notifyDataSetChanged, decides whether the row
 * exists. Selections come back through onItemSelected with a model and an Int.
 */
package com.zalvator.app.ui.home.foryou.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.foryou.viewholder.LifestyleSectionViewHolder
import com.zalvator.app.ui.home.foryou.viewmodel.LifestyleListingUiState
import com.zalvator.app.ui.home.model.ForYouSection
import com.zalvator.model.model.lifestyle.LifestyleModel
import kotlinx.coroutines.flow.StateFlow

class LifestyleSectionAdapter(
    private val lifestyleListingUiState: StateFlow<LifestyleListingUiState>,
    private val onItemSelected: (LifestyleModel, Int) -> Unit
) : BaseAdapter<LifestyleSectionViewHolder>() {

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifestyleSectionViewHolder {
        return LifestyleSectionViewHolder.invoke(parent, onItemSelected)
    }

    override fun onBindViewHolder(holder: LifestyleSectionViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The flow itself, not its current value, is handed over; this adapter never reads the
        // state.
        holder.bind(lifestyleListingUiState)
    }

    override fun onViewRecycled(holder: LifestyleSectionViewHolder) {
        super.onViewRecycled(holder)
        holder.composeView.disposeComposition()
    }

    override fun getItemCount(): Int {
        return if (isShow) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the hash of the same ForYouSection value.
        return ForYouSection.CAROUSEL_LIFESTYLE_LISTING.hashCode()
    }
}
