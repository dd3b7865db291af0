/*
 * Pages recently viewed products into rows, all made by one holder type that reports clicks
 * through onProductClicked. PagingDataAdapter uses the comparator below to diff loaded pages:
 * items match by objectId, and matched items are redrawn only when their serialized contents
 * differ.
 */
package com.zalvator.app.ui.profile.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.Gson
import com.zalvator.app.R
import com.zalvator.app.ui.profile.viewholder.ProfileRecentViewViewHolder
import com.zalvator.model.model.product.ProductModel

class ProfileRecentViewAdapter(private val onProductClicked: (ProductModel) -> Unit) : PagingDataAdapter<ProductModel, ProfileRecentViewViewHolder>(PRODUCT_MODEL_COMPARATOR) {

    override fun onBindViewHolder(holder: ProfileRecentViewViewHolder, position: Int) {
        // getItem returns null for placeholders not yet loaded, and such rows are left unbound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileRecentViewViewHolder  {
        return ProfileRecentViewViewHolder.from(parent, onProductClicked)
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    companion object {
        /**
         * The layout resource id is used as the view type, and getItemViewType returns it for
         * every position.
         */
        const val VIEW_TYPE = R.layout.item_recent_view

        val PRODUCT_MODEL_COMPARATOR = object: DiffUtil.ItemCallback<ProductModel>() {
            override fun areContentsTheSame(oldItem: ProductModel, newItem: ProductModel): Boolean {
                // Contents are compared as Gson JSON strings, so two models count as equal when
                // every field Gson serializes matches.
                val lhsJson = Gson().toJson(oldItem)
                val rhsJson = Gson().toJson(newItem)
                return lhsJson.equals(rhsJson)
            }
            override fun areItemsTheSame(oldItem: ProductModel, newItem: ProductModel): Boolean {
                return oldItem.objectId == newItem.objectId
            }
        }
    }
}
