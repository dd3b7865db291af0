/*
 * Shows the recommended-shop carousel as a one-row section that isShow turns on or off. Each row
 * is created with the selection callback and bound to the shared UI state flow, so the holder
 * shows what that state holds and no list is kept here. When a row is recycled, its composition is
 * disposed.
 */
package com.zalvator.app.ui.home.foryou.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.foryou.viewholder.RecommendedShopSectionViewHolder
import com.zalvator.app.ui.home.foryou.viewmodel.RecommendedShopUiState
import com.zalvator.app.ui.home.model.ForYouSection
import com.zalvator.data.data.remote.seller.recommended.RecommendedSellerResponse
import kotlinx.coroutines.flow.StateFlow

class RecommendedShopSectionAdapter(
    private val recommendedShopUiState: StateFlow<RecommendedShopUiState>,
    private val onItemSelected: (RecommendedSellerResponse, position: Int) -> Unit
) : BaseAdapter<RecommendedShopSectionViewHolder>() {

    /**
     * Setting this moves the row count between 1 and 0 and refreshes the whole adapter. For
     * example, false hides the carousel and leaves the state flow untouched.
     */
    var isShow = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = if (isShow) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return ForYouSection.CAROUSEL_RECOMMENDED_SHOP.hashCode()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedShopSectionViewHolder {
        return RecommendedShopSectionViewHolder(parent, onItemSelected)
    }

    override fun onBindViewHolder(holder: RecommendedShopSectionViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(recommendedShopUiState)
    }

    override fun onViewRecycled(holder: RecommendedShopSectionViewHolder) {
        super.onViewRecycled(holder)
        holder.composeView.disposeComposition()
    }
}
