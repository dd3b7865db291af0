/*
 * Shows one product info row built from a product plus its badge, bookmark, best price,
 * commission, tags and quantity. setItem reports an insert or a change, depending on whether a
 * product was already present. Every other setter only notifies a change at row 0, so values set
 * before any product is stored are bound together with it. Each holder gets its own ComposeView,
 * and its composition is disposed when the holder is recycled. All actions from the row go out
 * through the single action callback.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.action.ProductInfoAction
import com.zalvator.app.ui.product.detail.viewholder.ProductInfoViewHolder
import com.zalvator.model.model.loyalty.LoyaltyTagModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import com.zalvator.model.model.product.commission.ProductCommissionModel

class ProductInfoAdapter(val action: (ProductInfoAction) -> Unit) :
    RecyclerView.Adapter<ProductInfoViewHolder>() {

    // region Properties
    private var loyaltyBadge: LoyaltyTagModel? = null
    private var bestPriceItem: ProductBestPriceModel? = null
    private var isBookmarked: Boolean = false
    private var product: ProductModel? = null
    private var productCommission: ProductCommissionModel? = null
    private var tags: List<Drawable?>? = null
    /**
     * Starts at 1 until updateQuantity is called.
     */
    private var quantity: Long = 1L
    private var isFinalPriceUpdated: Boolean = false
    //endregion

    override fun getItemViewType(position: Int) = VIEW_TYPE
    /**
     * One row once setItem has run. Only setItem assigns product, and always with a non-null
     * value, so the row is never removed.
     */
    override fun getItemCount() = product?.let { 1 } ?: 0

    //region Public Methods
    fun setBestPriceItem(
        itemBestPrice: ProductBestPriceModel? = null,
        isUpdatedFinalPrice: Boolean = true
    ) {
        this.bestPriceItem = itemBestPrice
        this.isFinalPriceUpdated = isUpdatedFinalPrice
        notifyItemChanged(0)
    }

    fun setBookmark(isBookmark: Boolean) {
        isBookmarked = isBookmark
        notifyItemChanged(0)
    }

    fun setItem(item: ProductModel, tags: List<Drawable?>? = null) {
        // Read before product is replaced. The first product moves the count from zero to one and
        // needs an insert, while later products change the existing row.
        val notifyItemChanged = product != null
        product = item
        this.tags = tags
        if (notifyItemChanged) {
            notifyItemChanged(0)
        } else {
            notifyItemInserted(0)
        }

    }

    fun setLoyaltyBadge(badge: LoyaltyTagModel?) {
        this.loyaltyBadge = badge
        notifyItemChanged(0)
    }

    fun setProductCommission(model: ProductCommissionModel?){
        this.productCommission = model
        notifyItemChanged(0)
    }

    fun updateQuantity(quantity: Long) {
        this.quantity = quantity
        notifyItemChanged(0)
    }
    //endregion

    //region Override Methods
    override fun onBindViewHolder(holder: ProductInfoViewHolder, position: Int) {
        // With product null the count is zero, so no bind is requested and nothing is bound here.
        product?.let {
            holder.bind(
                it,
                isBookmarked,
                loyaltyBadge,
                bestPriceItem,
                isFinalPriceUpdated,
                quantity,
                productCommission,
                tags
            )
        }
    }

    /**
     * Each holder gets a fresh ComposeView created with the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductInfoViewHolder.from(
            parent,
            ComposeView(parent.context),
            action
        )

    override fun onViewRecycled(holder: ProductInfoViewHolder) {
        super.onViewRecycled(holder)
        // Disposes the recycled holder's composition, so the composition does not stay active
        // while the view waits for reuse.
        holder.composeView.disposeComposition()
    }
    //endregion

    //region Static Methods
    companion object {
        const val VIEW_TYPE = R.layout.item_product_info
    }
    //endregion
}
