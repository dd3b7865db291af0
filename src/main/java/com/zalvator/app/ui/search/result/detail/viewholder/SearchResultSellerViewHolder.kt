/*
 * Inflates and fills one seller result row: from builds the binding without attaching it to the
 * parent, and bind loads the image, writes name, product count and rating, and sets the click.
 */
package com.zalvator.app.ui.search.result.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemSearchResultSellerBinding
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.detail.SearchSellerModel
import com.zalvator.style.util.extension.loadImage

class SearchResultSellerViewHolder(
    private val binding: ItemSearchResultSellerBinding,
    internal val onClick: (SearchSellerModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun from(parent: ViewGroup, onClick: (SearchSellerModel) -> Unit): SearchResultSellerViewHolder {
            val binding = ItemSearchResultSellerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SearchResultSellerViewHolder(binding, onClick)
        }
    }

    fun bind(item: SearchSellerModel) {
        loadImage(item.imgUrl, binding.imgSeller)
        binding.tvTitle.text = item.sellerName
        with(binding.tvNoProduct) {
            val text1 = itemView.context.getString(R.string.seller_no_products)
            text = String.format(text1, item.noProduct.toDefaultValue())
        }
        // The rating goes through toDefaultValue before toFloat and is shown both as the
        // viewRating value and as the getRatingDisplay text.
        binding.viewRating.rating = item.rating.toDefaultValue().toFloat()
        binding.tvRating.text = item.getRatingDisplay()
        // Setting the listener on each bind replaces the previous one, so a recycled row reports
        // its current item.
        itemView.setOnClickListener {
            onClick.invoke(item)
        }
    }
}
