/*
 * Binds one text variant chip. It shows the variant title and forwards clicks to a required
 * listener that takes no arguments, so the click carries no item. The companion from inflates the
 * layout without attaching it to the parent.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemPdpVariantTextContentBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.product.detail.variant.VariantContentModel

class PDPVariantTextContentViewHolder(
    private val binding: ItemPdpVariantTextContentBinding,
    internal val listener: (() -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: VariantContentModel) {
        binding.tvTitleSelected.text = item.title
        // The handler is set again on every bind, replacing the one from the previous item the
        // recycled view showed.
        binding.root.setOnDelayClickable {
            listener.invoke()
        }

    }

    companion object {

        const val MAX_ITEM = 3

        fun from(
            parent: ViewGroup,
            listener: () -> Unit
        ): PDPVariantTextContentViewHolder {
            return PDPVariantTextContentViewHolder(
                binding = ItemPdpVariantTextContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener = listener
            )
        }
    }
}
