/*
 * Lists product specifications as a section that can be collapsed. setDisplayState flips
 * isDisplayed, and while it is false getItemCount reports zero rows, so the list itself is never
 * changed.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.model.model.product.specification.ProductSpecificationModel

class ProductSpecificationItemAdapter(
    val list: List<ProductSpecificationModel>
) : RecyclerView.Adapter<ProductSpecificationViewHolder>() {

    private var isDisplayed: Boolean = true

    override fun getItemCount(): Int = if (isDisplayed) list.size else 0

    fun setDisplayState(isShow: Boolean) {
        isDisplayed = isShow
        // A full refresh, since every row appears or disappears at once.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProductSpecificationViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSpecificationViewHolder {
        return ProductSpecificationViewHolder.from(parent)
    }
}
