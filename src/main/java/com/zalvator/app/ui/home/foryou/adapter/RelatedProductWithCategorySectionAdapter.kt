/*
 * Shows a titled carousel of related products as a one-row section that isShow toggles. Each
 * holder is built with the title, item and favourite callbacks plus the wished-SKU set. It is then
 * bound to the fixed title model and the shared UI state flow. Recycled holders have their
 * composition disposed.
 */
package com.zalvator.app.ui.home.foryou.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.foryou.viewholder.RelatedProductWithCategorySectionViewHolder
import com.zalvator.app.ui.home.foryou.viewmodel.RelatedProductWithCategoryUiState
import com.zalvator.app.ui.home.model.ForYouSection
import com.zalvator.model.model.detail.ViewTitleModel
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.StateFlow

class RelatedProductWithCategorySectionAdapter(
    private val viewTitleModel: ViewTitleModel,
    private val relatedProductWithCategoryUiState: StateFlow<RelatedProductWithCategoryUiState>,
    private val onTitleClicked: () -> Unit,
    private val onItemSelected: (ProductModel, position: Int) -> Unit,
    private val onProductAddToFavoriteClick: ((sku: String) -> Unit)? = null,
    private val onProductRemoveFavoriteClick: ((sku: String) -> Unit)? = null,
    private val wishedSkus: MutableSet<String> = HashSet()
) : BaseAdapter<RelatedProductWithCategorySectionViewHolder>() {

    var isShow = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = if (isShow) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // An enum constant's hashCode is identity-based. The view type therefore stays the same
        // within one process run but can differ between runs, so it must not be stored.
        return ForYouSection.CAROUSEL_RELATED_PRODUCT_SUGGESTED_CATEGORY.hashCode()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedProductWithCategorySectionViewHolder {
        return RelatedProductWithCategorySectionViewHolder(parent, onTitleClicked, onItemSelected, onProductAddToFavoriteClick, onProductRemoveFavoriteClick, wishedSkus)
    }

    override fun onBindViewHolder(holder: RelatedProductWithCategorySectionViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(viewTitleModel, relatedProductWithCategoryUiState)
    }

    override fun onViewRecycled(holder: RelatedProductWithCategorySectionViewHolder) {
        super.onViewRecycled(holder)
        holder.composeView.disposeComposition()
    }
}
