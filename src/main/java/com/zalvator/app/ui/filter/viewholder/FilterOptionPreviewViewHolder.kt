/*
 * Shows one filter as a dropdown chip in a RecyclerView. from inflates the chip and keeps the
 * optional tap callback. bind sets the title from whichever filter model type it receives and
 * passes taps on the content, with the tapped view and the model, to that callback. It also draws
 * a count badge after the title, but only for search filters with a positive header count.
 */
package com.zalvator.app.ui.filter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewChipDropdownBinding
import com.zalvator.designsystem.components.TextViewDrawableSize
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.filter.BaseFilterModel
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

class FilterOptionPreviewViewHolder(
    val binding: ViewChipDropdownBinding,
    val onQuickFilterClicked: ((View, BaseFilterModel) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Returns the title view itself, because with yields its last expression and tvTitle.apply
     * yields tvTitle.
     */
    fun bind(model: BaseFilterModel? = null): TextViewDrawableSize = with(binding) {
        // Models of any other type, or a null model, leave the title empty.
        tvTitle.text = when (model) {
            is ProductFilterModel -> model.name
            is ProductSearchFilterModel -> model.title
            else -> null
        }
        // With a null model the tap does nothing, and with no callback it is ignored as well.
        layoutContent.setOnClickListener { onQuickFilterClicked?.invoke(it, model ?: return@setOnClickListener) }
        tvTitle.apply {
            // Every other case clears the end drawable, so a recycled chip never keeps a badge
            // from its earlier model.
            if (model is ProductSearchFilterModel && model.headerCount.toDefaultValue() > 0) {
                // Counts 1..9 have their own badge drawable, anything larger uses the "9+" badge
                val drawableName = if (model.headerCount?.let { it in 1..9 } == true) {
                    // For example, a count of 3 gives ic_circle_3_fill, while a count of 12 gives
                    // ic_circle_9_plus_fill.
                    CHIP_NOTIFICATION_COUNT_PREFIX + model.headerCount + "_fill"
                } else CHIP_NOTIFICATION_COUNT_PREFIX + CHIP_NOTIFICATION_COUNT_SUFFIX
                val identifier = context.resources.getIdentifier(drawableName, "drawable", context.packageName)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, identifier),
                    null
                )
            } else setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }

    companion object {
        private const val CHIP_NOTIFICATION_COUNT_PREFIX = "ic_circle_"
        private const val CHIP_NOTIFICATION_COUNT_SUFFIX = "9_plus_fill"

        fun from(parent: ViewGroup, onQuickFilterClicked: ((View, BaseFilterModel) -> Unit)? = null): FilterOptionPreviewViewHolder =
            FilterOptionPreviewViewHolder(ViewChipDropdownBinding.inflate(LayoutInflater.from(parent.context), parent, false), onQuickFilterClicked)
    }
}
