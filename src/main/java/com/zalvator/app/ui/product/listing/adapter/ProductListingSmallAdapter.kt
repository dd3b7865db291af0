/*
 * Shows a compact product list that is replaced as a whole through setItem. Each card reports its
 * product and position on click. The rating and tag flags are passed to every holder this adapter
 * creates.
 */
package com.zalvator.app.ui.product.listing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.listing.viewholder.ProductListingSmallViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel

class ProductListingSmallAdapter (
    private val showRatingSection:Boolean = true,
    private val showTagSection:Boolean = true,
    val onItemClicked: (item: ProductModel, position: Int) -> Unit

) : RecyclerView.Adapter<ProductListingSmallViewHolder>(){

    private var items: List<ProductModel>? = null


    companion object {
        const val VIEW_TYPE = R.layout.view_product_listing_small
        const val VIEW_TYPE_AD = R.layout.view_product_listing_ad
    }

    /**
     * Returns a subList view of the current list. It is null when no list is set, and it throws on
     * indices outside the list, as List.subList does.
     */
    fun getItems(start: Int, end : Int) : List<ProductModel>? {
        return items?.let { it.subList(start, end) }
    }

    override fun getItemCount(): Int {
        return items?.size.toDefaultValue()
    }

    /**
     * Replacing the list rebinds every row, since there is no diffing.
     */
    fun setItem(items:List<ProductModel>?) {
        this.items =items
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {

        val item = items?.getOrNull(position)
        // Both branches give the ad layout for promoted items. Every other item, including a
        // missing one, gets the small layout.
        return if(item?.isPromoted==true) VIEW_TYPE_AD else VIEW_TYPE_AD.takeIf { item?.isPromoted==true } ?: VIEW_TYPE
    }

    fun getProductModel(position: Int): ProductModel? {
        return items?.getOrNull(position)
    }

    override fun onBindViewHolder(holder: ProductListingSmallViewHolder, position: Int) {
        items?.let { items ->
            items.getOrNull(position)?.let { result->
                holder.bind(items = result)
                // The click callback receives the item and position captured at this bind.
                holder.binding.root.setOnClickListener { onItemClicked(result, position) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListingSmallViewHolder {
        // viewType is not read here. The section flags are fixed at construction and apply to
        // every card.
        return ProductListingSmallViewHolder.from(parent,isShowRatingSection=showRatingSection,isShowTagSection=showTagSection)
    }
}
