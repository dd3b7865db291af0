/*
 * Feeds paged search results into product rows. Each page item is a pair whose second part is
 * converted to SearchProductModel when it is bound. The comparator treats items as the same when
 * their objectId matches, and as having the same contents when both pairs serialize to identical
 * JSON. Every row uses one view type and reports a tap through listener.
 */
package com.zalvator.app.ui.search.detail.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.Gson
import com.zalvator.app.R
import com.zalvator.app.ui.search.detail.viewholder.SearchProductViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.detail.SearchProductModel
import com.zalvator.model.model.detail.toSearchProductModel
import com.zalvator.model.model.product.ProductModel

class SearchProductListingAdapter(
    val listener: (SearchProductModel) -> Unit
) : PagingDataAdapter<Pair<Int, ProductModel>, SearchProductViewHolder>(PRODUCT_LISTING_COMPARATOR) {

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_search_product
        val PRODUCT_LISTING_COMPARATOR = object : DiffUtil.ItemCallback<Pair<Int, ProductModel>>() {

            override fun areContentsTheSame(oldItem: Pair<Int, ProductModel>, newItem: Pair<Int, ProductModel>): Boolean {
                // The whole pair is serialized, so a change in the Int also counts as changed
                // contents and triggers a rebind.
                return Gson().toJson(oldItem) == Gson().toJson(newItem)
            }

            override fun areItemsTheSame(oldItem: Pair<Int, ProductModel>, newItem: Pair<Int, ProductModel>): Boolean {
                return oldItem.second.objectId == newItem.second.objectId
            }
        }
    }

    private var highlightText = ""

    fun setHighlightText(text: String?) {
        highlightText = text.toDefaultValue()

        // Rebinds all rows so the new highlight applies.
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: SearchProductViewHolder, position: Int) {
        // When the item or its converted model is null, nothing is bound and the holder keeps
        // whatever it showed before.
        getItem(position)?.second?.toSearchProductModel()?.let {
            holder.bind(it,highlightText)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchProductViewHolder {
        return SearchProductViewHolder.from(parent, listener)
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }
}
