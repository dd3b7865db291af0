/*
 * Shows one product warranty as a RecyclerView row whose header collapses or expands the warranty
 * content. The companion invoke inflates the binding and builds the holder. bind copies the title,
 * HTML description and warranty fields into the views and styles them with colors from the model.
 * The expanded flag is stored on the holder and is changed only by the header click listener, so
 * bind does not reset it and the open or closed state carries over when the holder is reused for
 * another item.
 */
package com.zalvator.app.ui.warranty.detail.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemWarrantyByBrandBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setBackgroundTintColor
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.markdownBold
import com.zalvator.app.util.extensions.setHtmlTextSpan
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyStatus
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyDetailModel
import com.zalvator.style.util.extension.setTint

@StabilityInferred(parameters = 0)
class WarrantyByBrandViewHolder private constructor(
    private val binding: ItemWarrantyByBrandBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts true, matching content that is visible at first; bind never reads or resets it.
     */
    internal var expanded = true

    init {
        // Registered once in init rather than in bind, so rebinding never adds a second listener;
        // e.g. one click turns expanded from true to false, hides layoutWarrantyContent and shows
        // ic_expand_less.
        binding.layoutExpand.setOnDelayClickable {
            expanded = !expanded
            binding.layoutWarrantyContent.isVisible = expanded
            binding.ivExpand.setImageResource(
                if (expanded) R.drawable.ic_expand_more else R.drawable.ic_expand_less
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(item: ProductWarrantyDetailModel.ProductWarranty) = with(binding) {
        tvTitle.text = item.title
        tvDescription.text = setHtmlTextSpan(item.descriptionHtml)

        val warranty = item.warranty
        tvWarranty.text = warranty.title.markdownBold()
        // Color.parseColor throws IllegalArgumentException when titleColor is not a valid color
        // string such as #RRGGBB.
        tvWarranty.setTextColor(Color.parseColor(warranty.titleColor))
        // The label and the date are joined with a single space, which is why SetTextI18n is
        // suppressed.
        tvWarrantyValidUntil.text =
            "${getString(R.string.warranty_valid_until)} ${warranty.date}"

        // The icon is visible only for WARRANTY_ACTIVE, yet the next line still tints it while it
        // is hidden.
        ivWarranty.isVisible = warranty.status == WarrantyStatus.WARRANTY_ACTIVE
        ivWarranty.setTint(warranty.iconColor)
        layoutWarrantyContent.setBackgroundTintColor(warranty.backgroundColor)
        layoutWarranty.setBackgroundTintColor(warranty.borderColor)
    }

    companion object {
        /**
         * Lets callers write WarrantyByBrandViewHolder(parent, attachToRoot) while the constructor
         * stays private; the inflater comes from the parent's context.
         */
        operator fun invoke(parent: ViewGroup, attachToRoot: Boolean) =
            WarrantyByBrandViewHolder(
                ItemWarrantyByBrandBinding.inflate(
                    LayoutInflater.from(parent.context), parent.parent as ViewGroup?, attachToRoot
                )
            )
    }
}
