/*
 * Shows one wishlist product row with its name, discounted price, struck-through original price,
 * unit and image, plus three click targets. from() inflates the row and wraps it together with
 * three callbacks. bind() fills the views and installs listeners that capture the bound product,
 * so delete, move-to-cart and open-product each report that product's id.
 */
package com.zalvator.app.ui.profile.viewholder

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemProfileWishlistBinding
import com.zalvator.extension.applyFormat
import com.zalvator.model.model.product.wishlist.ProductWishlistModel
import com.zalvator.style.util.extension.loadImage

class WishlistViewHolder(
    val binding: ItemProfileWishlistBinding,
    private val onProductClicked: (String) -> Unit,
    internal val onAddToCart: (String, Int) -> Unit,
    internal val onDeleteProduct: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(product: ProductWishlistModel) {
        with(binding) {
            tvTitle.text = product.skuName
            tvPriceDiscount.text = product.getPriceDisplayFormatted()
            tvPriceOriginal.apply {
                text = product.getPriceOriginalDisplayFormatted()
                // Combining the flag keeps the other paint flags on this view and adds
                // strike-through to them.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            // The product unit is passed through applyFormat, with the category_item string as its
            // template.
            tvUnitPackage.text = product.unit.applyFormat(root.context.getString(R.string.category_item))
            tvPriceCurrencySymbol.text = "฿"
            tvPriceDisCurrencySymbol.text = "฿"

            loadImage(product.imageUrl, imgProduct)

            imgDelete.setOnClickListener {
                // A null productId is passed on as an empty string rather than skipped.
                onDeleteProduct.invoke(product.productId.orEmpty())
            }

            btnMoveToCart.setOnClickListener {
                // The position is read when the button is tapped, not at bind time, so it follows
                // later moves of the row; it is NO_POSITION (-1) if the row is no longer bound to
                // an item.
                onAddToCart.invoke(product.productId.orEmpty(), bindingAdapterPosition)
            }

            layoutProduct.setOnClickListener {
                onProductClicked.invoke(product.productId.orEmpty())
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onProductClicked: (String) -> Unit,
            onAddToCart: (String, Int) -> Unit,
            onDeleteProduct: (String) -> Unit
        ): WishlistViewHolder {
            val binding = ItemProfileWishlistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return WishlistViewHolder(binding, onProductClicked, onAddToCart, onDeleteProduct)
        }
    }
}
