/*
 * Shows one product's warranty as a RecyclerView item: title, thumbnail, a warranty label and
 * date, an icon for active warranties, and a button label, all coloured from values carried in the
 * model. The constructor is private, so holders come only from the companion invoke, which
 * inflates the item binding and keeps the click callback. bind fills the views on every (re)bind
 * and sets a click listener on the whole item, built from this holder and the item just bound.
 */
package com.zalvator.app.ui.warranty.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.warranty.click.ProductWarrantyClickListener
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemProductWarrantyBinding
import com.zalvator.app.ui.warranty.click.WarrantyClick
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.markdownBold
import com.zalvator.app.util.extensions.setBackgroundTintColor
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyStatus
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyModel
import com.zalvator.style.util.extension.loadImage
import com.zalvator.style.util.extension.setTint

class ProductWarrantyViewHolder private constructor(
    private val binding: ItemProductWarrantyBinding,
    internal val onClick: (itemClick: WarrantyClick) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * As an operator invoke, callers can write ProductWarrantyViewHolder(parent, attachToRoot,
         * onClick) even though the real constructor is private.
         */
        operator fun invoke(
            parent: ViewGroup,
            attachToRoot: Boolean,
            onClick: (itemClick: WarrantyClick) -> Unit,
        ): ProductWarrantyViewHolder {
            val binding = ItemProductWarrantyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent.parent as ViewGroup?,
                attachToRoot
            )
            return ProductWarrantyViewHolder(binding, onClick)
        }
    }

    fun bind(data: ProductWarrantyModel) {
        with(binding) {
            tvTitle.text = data.title
            data.imageUrl.loadImage(
                ivThumbnail,
                R.drawable.placeholder_logo_square,
                R.drawable.placeholder_logo_square
            )

            val warranty = data.warranty
            tvWarranty.text = warranty.title.markdownBold()
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on any other string, so a malformed server colour fails the
            // bind.
            tvWarranty.setTextColor(Color.parseColor(warranty.titleColor))
            tvWarrantyValidUntilLabel.text = "${getString(R.string.warranty_valid_until)}:"
            tvWarrantyValidUntil.text = warranty.date
            // GONE rather than INVISIBLE, so for any status other than WARRANTY_ACTIVE the icon
            // takes no space in the layout.
            ivWarranty.visibility =
                if (warranty.status == WarrantyStatus.WARRANTY_ACTIVE) View.VISIBLE
                else View.GONE
            // The tint is applied whether or not the icon is shown.
            ivWarranty.setTint(warranty.iconColor)
            layoutWarrantyContent.setBackgroundTintColor(warranty.backgroundColor)
            // The inner content area and the outer layout are tinted separately, so the outer
            // colour shows only around the inner area.
            layoutWarranty.setBackgroundTintColor(warranty.borderColor)

            val button = data.button
            tvDetailClaimWarranty.text = button.text
            tvDetailClaimWarranty.setTextColor(Color.parseColor(button.textColor))

            // A new listener is created on each bind with the current data, so a recycled holder
            // carries the item it now displays.
            itemView.setOnDelayClickable(ProductWarrantyClickListener(this@ProductWarrantyViewHolder, data))
        }
    }
}
