/*
 * Shows one price-update row for a product, bound with a quantity and a flag. init sets product
 * and quantity, sets the flag true and redraws everything; updateQuantity sets the flag false and
 * refreshes only position 0. saveQuantity just stores the quantity without a refresh, so it
 * appears at the next bind.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewholder.UpdatePriceSectionViewHolder
import com.zalvator.model.model.product.ProductModel

class UpdatePriceSectionAdapter(
    private val updateQuantity: (Long, TextView) -> Unit,
    private val onActionUpdateQuantity: (Long, Int) -> Unit,
) : RecyclerView.Adapter<UpdatePriceSectionViewHolder>() {

    private var product: ProductModel? = null
    private var quantity: Long = 0L
    /**
     * True after init, false after updateQuantity; saveQuantity leaves it as it was.
     */
    private var quantityUpdated: Boolean = false

    override fun getItemCount(): Int {
        return if (product != null) 1 else 0
    }

    fun init(product: ProductModel?, quantity: Long) {
        this.quantity = quantity
        this.product = product
        this.quantityUpdated = true
        notifyDataSetChanged()
    }

    fun saveQuantity(quantity: Long) {
        // No notify call here: the stored value reaches the holder only at the next bind, for
        // example after scrolling.
        this.quantity = quantity
    }

    fun updateQuantity(quantity: Long) {
        this.quantity = quantity
        this.quantityUpdated = false
        notifyItemChanged(0)
    }

    override fun onBindViewHolder(holder: UpdatePriceSectionViewHolder, position: Int) {
        holder.bind(product, quantity, quantityUpdated)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UpdatePriceSectionViewHolder {
        return UpdatePriceSectionViewHolder.from(
            parent,
            updateQuantity,
            onActionUpdateQuantity
        )
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    companion object {
        const val VIEW_TYPE = R.layout.item_update_price_section
    }
}
