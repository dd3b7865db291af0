/*
 * Shows a product's title, SKU, variant and thumbnail in the warranty detail list. bind copies the
 * text values from the model and builds each label from a string resource plus the colon resource.
 * It then loads the image URL into the thumbnail. The holder is created through the companion
 * invoke, because the constructor is private.
 */
package com.zalvator.app.ui.warranty.detail.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemWarrantyDetailProductInfoBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyDetailModel
import com.zalvator.style.util.extension.loadImage

@StabilityInferred(parameters = 0)
class WarrantyDetailProductInfoViewHolder private constructor(
    private val binding: ItemWarrantyDetailProductInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(item: ProductWarrantyDetailModel) = with(binding) {
        tvTitle.text = item.title
        tvSku.text = item.sku
        // The label is the resource text followed directly by the colon resource, with no space.
        tvSkuLabel.text = "${getString(R.string.warranty_sku)}${getString(R.string.colon)}"
        tvProductVariant.text = item.variant
        tvProductVariantLabel.text =
            "${getString(R.string.warranty_option)}${getString(R.string.colon)}"
        // The same square placeholder drawable is passed for both drawable arguments of loadImage.
        item.imageUrl.loadImage(
            ivThumbnail,
            R.drawable.placeholder_logo_square,
            R.drawable.placeholder_logo_square
        )
    }

    companion object {
        /**
         * Inflates the binding with a LayoutInflater from the parent's context and wraps it in a
         * new holder.
         */
        operator fun invoke(parent: ViewGroup, attachToRoot: Boolean) =
            WarrantyDetailProductInfoViewHolder(
                ItemWarrantyDetailProductInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent.parent as ViewGroup?, attachToRoot
                )
            )
    }
}
