/*
 * Lists a product's delivery options, one row per DeliveryOptionModel, and tracks a selected
 * index. setConfig stores currency and promotion text without redrawing. setItems and showDetail
 * replace the data or the detail flag and redraw all rows. A tap on a row moves the selection, and
 * getSelectedItem reads it back.
 */
package com.zalvator.app.ui.product.shipping.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.shipping.viewholder.ProductShippingOptionViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.shipping.DeliveryOptionModel

class ProductShippingOptionAdapter(
    val selectable: Boolean = false
) : RecyclerView.Adapter<ProductShippingOptionViewHolder>() {
    private var items: List<DeliveryOptionModel>? = null
    private var currencySymbol: String? = null
    private var shippingPromotion: String? = null
    private var detailVisible: Boolean = false
    private var selectedIndex = -1

    override fun getItemCount(): Int = items?.size.toDefaultValue()
    
    fun getSelectedItem(): DeliveryOptionModel? = items?.getOrNull(selectedIndex)

    fun setConfig(shippingPromotion: String?, currencySymbol: String?) {
        this.currencySymbol = currencySymbol
        this.shippingPromotion = shippingPromotion
    }

    fun setItems(items: List<DeliveryOptionModel>) {
        this.items = items
        // Starts from the first option flagged selected, so [A, B(selected), C] gives 1. With none
        // flagged, firstOrNull is null, indexOf returns -1 and getSelectedItem returns null.
        selectedIndex = items.indexOf(items.firstOrNull { model -> model.selected })
        notifyDataSetChanged()
    }

    fun showDetail(show: Boolean) {
        this.detailVisible = show
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ProductShippingOptionViewHolder {
        return ProductShippingOptionViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ProductShippingOptionViewHolder, position: Int) {
        items?.get(position)?.let {
            holder.bind(currencySymbol, it, detailVisible, shippingPromotion, selectable)
            holder.itemView.setOnClickListener {
                // The position is read at click time, not captured at bind, so the index follows
                // rows that have moved. A holder no longer in the adapter reports -1, which means
                // no choice.
                selectedIndex = holder.bindingAdapterPosition
                notifyDataSetChanged()
            }
        }
    }
}
