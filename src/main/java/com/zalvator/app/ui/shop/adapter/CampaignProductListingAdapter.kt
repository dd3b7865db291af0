/*
 * Supplies the single row that hosts the campaign product carousel, drawn with Compose inside a
 * ComposeView created for each holder. The screen assigns a StateFlow of
 * CampaignProductListingUiState, and each assignment marks row 0 as changed, which rebinds the
 * holder with the new flow. The holder also gets the owner's lifecycle and the click and viewed
 * callbacks. Recycling disposes the composition.
 */
package com.zalvator.app.ui.shop.adapter

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.shop.viewholder.CampaignProductListingViewHolder
import com.zalvator.app.ui.shop.viewmodel.CampaignProductListingUiState
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CampaignProductListingAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onItemClick: (ProductModel, position: Int) -> Unit,
    private val onCarouselViewed: () -> Unit,
) : RecyclerView.Adapter<CampaignProductListingViewHolder>() {

    /**
     * Starts as a flow fixed at Loading, so the row has a state to show before a real flow is
     * assigned.
     */
    var campaignProductListingUiState: StateFlow<CampaignProductListingUiState> = MutableStateFlow(
        CampaignProductListingUiState.Loading
    )
        set(value) {
            field = value
            notifyItemChanged(0, Unit)
        }

    override fun getItemViewType(position: Int): Int {
        // A hash of a fixed string gives this row one constant view type.
        return CAMPAIGN_PRODUCT_LISTING.hashCode()
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: CampaignProductListingViewHolder, position: Int) {
        holder.bind(campaignProductListingUiState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CampaignProductListingViewHolder {
        return CampaignProductListingViewHolder(
            lifecycle = lifecycleOwner.lifecycle,
            composeView = ComposeView(parent.context),
            onItemClick = onItemClick,
            onCarouselViewed = onCarouselViewed
        )
    }

    override fun onViewRecycled(holder: CampaignProductListingViewHolder) {
        holder.composeView.disposeComposition()
    }

    companion object {
        const val CAMPAIGN_PRODUCT_LISTING = "CAMPAIGN_PRODUCT_LISTING"
    }
}
