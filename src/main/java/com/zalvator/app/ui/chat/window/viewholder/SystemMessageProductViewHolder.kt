/*
 * Displays a chat system message that carries a product as a RecyclerView row. The preview,
 * timestamp and click callback are set only when the message data is a ProductModel, while the
 * read marker is always updated. The companion's renderPreviewProduct fills any included product
 * preview with the thumbnail, title, SKU, prices and unit, and it can be reused by other layouts.
 */
package com.zalvator.app.ui.chat.window.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemChatSystemMessageProductBinding
import com.zalvator.app.databinding.ViewSystemMessageProductBinding
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.message.SystemMessageModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.style.util.extension.loadImage

class SystemMessageProductViewHolder(
    private val binding: ItemChatSystemMessageProductBinding,
    internal val onClicked: ((productId: String) -> Unit)? = null,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(systemMessage: SystemMessageModel) {
        // When the data is not a ProductModel, the preview, timestamp and click listener are left
        // untouched, so a recycled holder keeps its earlier values.
        if(systemMessage.data is ProductModel) {
            val product = systemMessage.data as ProductModel

            // product preview
            renderPreviewProduct(binding.includeContent, product)

            // tvTimestamp
            binding.tvTimestamp.text =
                systemMessage.createdAt?.toDate()?.display("HH:mm")

            // layoutClickable
            binding.layoutClickable.setOnClickListener {
                // The callback receives the product's objectId.
                onClicked?.invoke(product.objectId.toDefaultValue())
            }
        }

        // tvRead
        binding.tvRead.isVisible = systemMessage.isRead
    }

    /**
     * Companion object
     */

    companion object {
        fun from(
            parent: ViewGroup,
            onClicked: ((productId: String) -> Unit)? = null,
        ): SystemMessageProductViewHolder
        = SystemMessageProductViewHolder(
                ItemChatSystemMessageProductBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), onClicked = onClicked
            )

        fun renderPreviewProduct(
            binding: ViewSystemMessageProductBinding,
            product: ProductModel,
        ) {
            // ivProductThumbnail
            val thumbnail = product.gallery?.getOrNull(0)?.url
            // The thumbnail is the first gallery entry, or null when the gallery is missing or
            // empty.
            thumbnail.loadImage(
                binding.ivProductThumbnail,
                placeholder = R.drawable.placeholder_logo_square_rounded,
                error = null
            )

            // tvProductTitle & tvProductId
            binding.tvProductTitle.text = product.title
            binding.tvProductId.text = "SKU: ${product.objectId}"

            // tvCurrency & tvUnit & tvOriginalPrice & tvPrice
            binding.tvCurrency.text = product.currencySymbol
            // Both price lines share one currency symbol, so the original price and the current
            // price always display the same currency.
            binding.tvOriginalCurrency.text = product.currencySymbol
            binding.tvOriginalPrice.text = product.priceOriginalDisplayFormatted
            binding.tvPrice.text = product.priceDisplayFormatted

            // tvOriginalCurrency & tvOriginalPrice visibility
            binding.tvOriginalCurrency.isVisible = product.isDiscount!!
            // isDiscount must be non-null for every product shown here. When it is false, the
            // original currency and original price are hidden together and only the current price
            // remains.
            binding.tvOriginalPrice.isVisible = product.isDiscount!!

            // A unit is shown with a slash prefix, so "kg" displays as "/kg". A null unit goes
            // through toDefaultValue instead.
            binding.tvUnit.text =
                (if (product.unit != null) "/${product.unit}" else null).toDefaultValue()
        }
    }
}
