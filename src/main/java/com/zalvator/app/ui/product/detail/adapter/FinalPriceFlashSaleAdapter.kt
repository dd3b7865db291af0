/*
 * Shows an optional flash-sale final price section as one Compose-backed row. Visibility is set
 * through setShowSection. Best price, product and quantity are stored separately and passed to the
 * holder together on each bind, so any of them can change without resetting the others.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.detail.viewholder.FinalPriceFlashSaleViewHolder
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import java.util.UUID

class FinalPriceFlashSaleAdapter(
    private val onCopyCodeClick: (String) -> Unit,
) : RecyclerView.Adapter<FinalPriceFlashSaleViewHolder>() {

    private var showSection = false
    private var itemBestPrice: ProductBestPriceModel? = null
    private var item: ProductModel? = null
    private var isUpdatedFinalPrice: Boolean = false
    /**
     * Stays at 1 until updateQuantity is called.
     */
    private var quantity: Long = 1

    fun isShowSection() = showSection

    override fun getItemCount(): Int {
        return if (showSection) 1 else 0
    }

    fun setShowSection(value: Boolean) {
        showSection = value
        notifyDataSetChanged()
    }

    /**
     * Every argument has a default, so a call with none clears both models and marks the price as
     * updated.
     */
    fun setBestPriceItem(itemBestPrice: ProductBestPriceModel? = null, item: ProductModel? = null, isUpdatedFinalPrice: Boolean = true) {
        this.itemBestPrice = itemBestPrice
        this.item = item
        this.isUpdatedFinalPrice = isUpdatedFinalPrice
        // Only row 0 is refreshed, and the values stay in the fields, so showing the section later
        // binds them.
        notifyItemChanged(0)
    }

    fun updateQuantity(quantity: Long) {
        this.quantity = quantity
        notifyItemChanged(0)
    }

    // A new view type on every call keeps holders from being reused
    override fun getItemViewType(position: Int): Int {
        return UUID.randomUUID().hashCode()
    }

    override fun onBindViewHolder(holder: FinalPriceFlashSaleViewHolder, position: Int) {
        holder.bind(itemBestPrice, item, isUpdatedFinalPrice, quantity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinalPriceFlashSaleViewHolder {
        val composeView = ComposeView(parent.context)
        return FinalPriceFlashSaleViewHolder(
            composeView = composeView,
            onCopyCodeClick = onCopyCodeClick,
        )
    }

    /**
     * Releases the holder's Compose content when the row leaves the list.
     */
    override fun onViewRecycled(holder: FinalPriceFlashSaleViewHolder) {
        holder.composeView.disposeComposition()
    }
}
