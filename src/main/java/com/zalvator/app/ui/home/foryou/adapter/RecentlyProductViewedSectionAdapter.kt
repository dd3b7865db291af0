/*
 * Drives a one-row RecyclerView section of recently viewed products with a title, fed by a
 * StateFlow of RecentlyProductViewedUiState. The title model, flow and both callbacks are fixed at
 * construction; each bind hands the title and the flow to the holder, and only isShow, through
 * notifyDataSetChanged, decides whether the row exists. Title clicks go to onTitleClicked, product
 * picks to onItemSelected with a ProductModel and an Int.
 */
package com.zalvator.app.ui.home.foryou.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.foryou.viewholder.RecentlyProductViewedSectionViewHolder
import com.zalvator.app.ui.home.foryou.viewmodel.RecentlyProductViewedUiState
import com.zalvator.app.ui.home.model.ForYouSection
import com.zalvator.model.model.detail.ViewTitleModel
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.StateFlow

class RecentlyProductViewedSectionAdapter(
    private val viewTitleModel: ViewTitleModel,
    private val recentlyProductViewedUiState: StateFlow<RecentlyProductViewedUiState>,
    private val onTitleClicked: (() -> Unit),
    private val onItemSelected: (ProductModel, Int) -> Unit
) : BaseAdapter<RecentlyProductViewedSectionViewHolder>() {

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentlyProductViewedSectionViewHolder {
        return RecentlyProductViewedSectionViewHolder.invoke(parent, onTitleClicked, onItemSelected)
    }

    override fun onBindViewHolder(holder: RecentlyProductViewedSectionViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The same title model and the flow itself, not its current value, are passed on every
        // bind.
        holder.bind(viewTitleModel, recentlyProductViewedUiState)
    }

    override fun getItemCount(): Int {
        return if (isShow) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the hash of the same ForYouSection value.
        return ForYouSection.CAROUSEL_RECENTLY_PRODUCT.hashCode()
    }

    override fun onViewRecycled(holder: RecentlyProductViewedSectionViewHolder) {
        super.onViewRecycled(holder)
        // Disposes the holder's composition when the row is recycled.
        holder.composeView.disposeComposition()
    }
}
