/*
 * Pages in (Int, ProductModel) pairs. Rows are matched by objectId and compared by the Gson JSON
 * of the whole pair. Promoted products get the ad view type, and clicks report the product with
 * its bound position. The helper methods compare the first item's Int against itemCount.
 */
package com.zalvator.app.ui.product.listing.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.Gson
import com.zalvator.app.R
import com.zalvator.app.ui.product.listing.viewholder.ProductListingViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel

class ProductListingAdapter(
    val onItemClicked: (data: ProductModel, position : Int) -> Unit
) : PagingDataAdapter<Pair<Int, ProductModel>, ProductListingViewHolder>(PRODUCT_LISTING_COMPARATOR) {

    companion object {
        const val VIEW_TYPE = R.layout.view_product_listing
        const val VIEW_TYPE_AD = R.layout.view_product_listing_ad

        val PRODUCT_LISTING_COMPARATOR =
            object : DiffUtil.ItemCallback<Pair<Int, ProductModel>>() {

                override fun areItemsTheSame(
                    oldItem: Pair<Int, ProductModel>,
                    newItem: Pair<Int, ProductModel>
                ): Boolean {
                    // Identity depends only on objectId, so the pair's Int has no effect on
                    // whether two rows are the same item.
                    return oldItem.second.objectId == newItem.second.objectId
                }

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: Pair<Int, ProductModel>,
                    newItem: Pair<Int, ProductModel>
                ): Boolean {
                    // Both whole pairs, including the Int, are serialized and the strings
                    // compared. A change in any field, such as the Int going from 40 to 41,
                    // rebinds the row.
                    return Gson().toJson(oldItem) == Gson().toJson(newItem)
                }
            }
    }

    override fun onBindViewHolder(holder: ProductListingViewHolder, position: Int) {
        // A null item, for example a placeholder, leaves the holder unbound.
        this.getItem(position)?.let { data ->
            holder.bind(data.second)
            holder.binding.root.setOnClickListener {
                // Reports the position captured when this row was bound.
                onItemClicked(data.second, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val data = this.getItem(position)

        // A placeholder, or a product whose isPromoted is false or null, gets VIEW_TYPE.
        return if (data?.second != null && data.second?.isPromoted == true) {
            VIEW_TYPE_AD
        } else {
            VIEW_TYPE
        }
    }

    /**
     * viewType is ignored, so both types build the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductListingViewHolder.from(parent)

    fun getItemByPosition(position: Int): Pair<Int, ProductModel>? {
        // Returns null for an empty adapter instead of calling getItem.
        return if (this.itemCount > 0) {
            this.getItem(position)
        } else null
    }

    fun isFirstPageLoaded(): Boolean {
        return if (this.itemCount > 0) {
            // True only when the first item's Int, after toDefaultValue, is above zero. An empty
            // adapter gives false.
            this.getItem(0)?.first.toDefaultValue() > 0
        } else {
            false
        }
    }

    fun isAllItemLoaded(): Boolean {
        return if (this.itemCount > 0) {
            // With a first Int of 40, this is true at itemCount 40 and false at 20. An empty
            // adapter reports true.
            this.getItem(0)?.first.toDefaultValue() <= this.itemCount
        } else {
            true
        }
    }
}
