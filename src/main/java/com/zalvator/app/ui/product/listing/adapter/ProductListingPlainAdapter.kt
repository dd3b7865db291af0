package com.zalvator.app.ui.product.listing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.listing.viewholder.ProductListingViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductListingUiModel
import com.zalvator.model.model.product.ProductModel

class ProductListingPlainAdapter (
    val clickListener: (result: ProductListingUiModel, isSelected:Boolean, position:Int) -> Unit
) : RecyclerView.Adapter<ProductListingViewHolder>(){

    companion object {
        const val VIEW_TYPE = R.layout.view_product_listing
        const val VIEW_TYPE_AD = R.layout.view_product_listing_ad
    }

    var items: List<ProductListingUiModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }



    /**
     * Used as a set of ids; key and value are the same id.
     */
    private val exactProductIdMap = HashMap<String, String>()

    override fun getItemCount(): Int {
        return items?.size.toDefaultValue()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items?.getOrNull(position)
        return if(item?.isPromoted==true) VIEW_TYPE_AD else VIEW_TYPE
    }

    fun getProductModel(position: Int): ProductModel? {
       return  items?.getOrNull(position)?.let {
            // Items that are not ProductModel give null.
            if(it is ProductModel) {
                it
            } else {
                null
            }
        }
    }


    fun setExactProductId(products: List<String>? ) {
        // Replaces, not merges, the id set; null clears it.
        exactProductIdMap.clear()
        products?.let {
            products.forEach {
                exactProductIdMap[it] = it
            }
        }
        // Every row is rebound because any row's exact-match state may have changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProductListingViewHolder, position: Int) {
        items?.let {
            it.getOrNull(position)?.let { model ->
                val  isExactProductId = exactProductIdMap[model.id] != null
                holder.bind(model, isExactProductId)
                // The listener captures the bind position, which can be stale if items shift
                // without rebinding.
                holder.binding.root.setOnClickListener { clickListener(model, isExactProductId, position) }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListingViewHolder {
        // viewType is ignored; the same holder is used for both layouts.
        return ProductListingViewHolder.from(parent)
    }
}
