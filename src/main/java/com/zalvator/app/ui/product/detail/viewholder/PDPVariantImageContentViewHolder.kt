/*
 * Binds one image variant tile: the variant picture, an optional unavailable overlay, the enabled
 * state and a click that calls the listener with no arguments. The companion from inflates the
 * layout and fixes, for each holder, whether the overlay is managed.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemPdpVariantImageContentBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.variant.VariantContentModel
import com.zalvator.style.util.extension.loadImage

class PDPVariantImageContentViewHolder(
    private val binding: ItemPdpVariantImageContentBinding,
    internal val listener: (() -> Unit)? = null,
    private val isShowDisableStatus: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: VariantContentModel) {
        loadImage(item.imageUrl, binding.imgVariant)
        // When isShowDisableStatus is false the overlay's visibility is never touched, so it stays
        // as the layout defines it.
        if (isShowDisableStatus) {
            binding.layoutDisable.visibility =
                if (item.isAvailable.toDefaultValue()) View.GONE else View.VISIBLE
        }

        // Only an explicit false disables the row. A null isAvailable leaves it enabled, because
        // null != false is true.
        binding.root.isEnabled = item.isAvailable != false
        // The handler is set again on every bind, and with a null listener the click does nothing.
        binding.root.setOnDelayClickable {
            listener?.invoke()
        }
    }

    companion object {

        const val MAX_ITEM = 5

        fun from(
            parent: ViewGroup,
            isShowDisableStatus: Boolean = false,
            listener: (() -> Unit)? = null
        ): PDPVariantImageContentViewHolder {
            return PDPVariantImageContentViewHolder(
                binding = ItemPdpVariantImageContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener = listener,
                isShowDisableStatus = isShowDisableStatus
            )
        }
    }
}
