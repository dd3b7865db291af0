/*
 * Wraps the Compose banner as a RecyclerView section that shows at most one full-width row.
 * Assigning the model triggers a full refresh. The count becomes one when a model exists and zero
 * otherwise, so setting null hides the section. Each bind pushes the current model and tab flag
 * into the view holder, and recycling tears down the holder's composition.
 */
package com.zalvator.app.ui.home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.trends.model.ZalvaTorGPTBannerUiModel
import com.zalvator.app.ui.home.trends.viewholder.ZalvaTorGPTBannerViewHolder

class ZalvaTorGPTBannerSectionAdapter(
    private val onClicked: (String) -> Unit,
    private val redirectToAuth: () -> Unit,
    private val isForYouTab: Boolean = true
) : BaseAdapter<ZalvaTorGPTBannerViewHolder>() {
    var nnGPTBannerUiModel: ZalvaTorGPTBannerUiModel? =
        null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = if (nnGPTBannerUiModel != null) DEFAULT_ITEM_COUNT else 0

    override fun onBindViewHolder(holder: ZalvaTorGPTBannerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Binding happens after the base class handles the position, and it passes the
        // adapter-wide isForYouTab flag rather than any per-item value.
        holder.bind(nnGPTBannerUiModel, isForYouTab)
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ZalvaTorGPTBannerViewHolder.invoke(
            parent = parent,
            announcementBannerClick = onClicked,
            redirectToAuth = redirectToAuth
        )
    override fun onViewRecycled(holder: ZalvaTorGPTBannerViewHolder) {
        super.onViewRecycled(holder)
        // Disposing the composition on recycle stops a reused holder from keeping the previous
        // Compose tree alive.
        holder.composeView.disposeComposition()
    }

    override fun getItemViewType(position: Int) = VIEW_TYPE

    companion object {
        const val DEFAULT_ITEM_COUNT = 1
        /**
         * The banner's layout resource id also serves as its view type, since the adapter has a
         * single kind of row.
         */
        val VIEW_TYPE = R.layout.view_zalvator_gpt_banner
    }
}
