/*
 * Binds one image variant option in a RecyclerView: it loads the image, marks the option selected
 * when the selected id is among its ids, and sets the title. from() inflates the layout without
 * attaching it to the parent, as RecyclerView expects. When isShowDisableStatus is set,
 * unavailable items get a grey title and a disable overlay. Whether or not that flag is set, the
 * root's enabled state and its click callback to the optional listener are set on every bind.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemVariantImageContentBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.product.detail.variant.VariantContentModel
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.loadImage
import androidx.recyclerview.widget.RecyclerView

class VariantImageContentViewHolder(
    private val binding: ItemVariantImageContentBinding,
    internal val listener: ((VariantContentModel) -> Unit)? = null,
    private val isShowDisableStatus: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once at construction, before any bind changes the colour, so it keeps the layout's own
     * title colours for restoring.
     */
    private val defaultTitleColors = binding.tvTitle.textColors

    companion object {
        const val MAX_ITEM = 5

        fun from(
            parent: ViewGroup,
            isShowDisableStatus: Boolean = false,
            listener: ((VariantContentModel) -> Unit)? = null,
        ): VariantImageContentViewHolder {
            val binding = ItemVariantImageContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return VariantImageContentViewHolder(binding, listener, isShowDisableStatus)
        }
    }

    fun bind(item: VariantContentModel, selectedId: String?) = with(binding) {
        item.imageUrl.loadImage(imgVariant)

        // A null ids list, or ids that lack selectedId, hides the marker; for example, ids [a, b]
        // with selectedId b show it.
        layoutSelected.visibility = if (item.ids?.contains(selectedId) == true) View.VISIBLE else View.GONE
        tvTitle.text = item.title
        if (isShowDisableStatus) {
            // Grey text is set for an unavailable item; otherwise the layout's original colour
            // is restored so a recycled holder does not keep the grey colour.
            if (item.isAvailable == false) {
                tvTitle.setTextColor(itemView.context.getColorResource(R.color.grayscale_mid_200))
            } else {
                tvTitle.setTextColor(defaultTitleColors)
            }
            // Only true hides the overlay, so a null isAvailable shows the overlay while the title
            // keeps its default colour.
            layoutDisable.visibility = if (item.isAvailable == true) View.GONE else View.VISIBLE
        }
        // Here only false disables the root, so a null isAvailable leaves it enabled; the click
        // callback is registered again on each bind with the current item.
        root.isEnabled = item.isAvailable != false
        root.setOnDelayClickable {
            listener?.invoke(item)
        }
    }
}
