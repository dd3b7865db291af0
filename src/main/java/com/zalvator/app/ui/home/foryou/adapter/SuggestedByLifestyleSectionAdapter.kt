/*
 * Shows the lifestyle-suggested product carousel as a one-row section that isShow turns on or off.
 * The holder gets the title, item and favourite callbacks and the wished-SKU set when it is
 * created. It reads its content from the shared UI state flow when bound, so no list is held here.
 * Recycled holders dispose their composition.
 */
package com.zalvator.app.ui.home.foryou.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.foryou.viewholder.SuggestedByLifestyleSectionViewHolder
import com.zalvator.app.ui.home.foryou.viewmodel.SuggestedByLifestyleUiState
import com.zalvator.app.ui.home.model.ForYouSection
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.StateFlow

class SuggestedByLifestyleSectionAdapter(
    private val suggestedByLifestyleUiState: StateFlow<SuggestedByLifestyleUiState>,
    private val onTitleClicked: () -> Unit,
    private val onItemSelected: (ProductModel, position: Int) -> Unit,
    private val onProductAddToFavoriteClick: ((sku: String) -> Unit)? = null,
    private val onProductRemoveFavoriteClick: ((sku: String) -> Unit)? = null,
    private val wishedSkus: MutableSet<String> = HashSet()
) : BaseAdapter<SuggestedByLifestyleSectionViewHolder>() {

    /**
     * Every assignment calls notifyDataSetChanged, so assigning the same value again still
     * triggers a full refresh.
     */
    var isShow = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = if (isShow) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return ForYouSection.CAROUSEL_SUGGESTED_BY_LIFESTYLE.hashCode()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedByLifestyleSectionViewHolder {
        return SuggestedByLifestyleSectionViewHolder(parent, onTitleClicked, onItemSelected, onProductAddToFavoriteClick, onProductRemoveFavoriteClick, wishedSkus)
    }

    override fun onBindViewHolder(holder: SuggestedByLifestyleSectionViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(suggestedByLifestyleUiState)
    }

    override fun onViewRecycled(holder: SuggestedByLifestyleSectionViewHolder) {
        super.onViewRecycled(holder)
        // Disposing on recycle ends the composition tied to a holder that is no longer on screen.
        holder.composeView.disposeComposition()
    }
}
