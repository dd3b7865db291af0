/*
 * Shows a product's variant options as a grid in a nested RecyclerView inside a row. The
 * constructor picks the grid from the content type: five columns with 2.getPx() spacing for IMAGE,
 * or three columns with 4.getPx() spacing for TEXT. It then connects one PDPVariantContentAdapter,
 * which receives the same listener that the layoutOnTop click triggers. bind only passes the
 * product id and variant items on to that adapter.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemVariantContentBinding
import com.zalvator.app.ui.product.detail.adapter.PDPVariantContentAdapter
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.view.GridSpacingItemDecoration
import com.zalvator.extension.getPx
import com.zalvator.model.model.product.detail.variant.VariantContentModel
import com.zalvator.model.model.product.detail.variant.VariantContentType

internal class VariantContentViewHolder(
    binding: ItemVariantContentBinding,
    type: VariantContentType,
    internal val listener: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The adapter is created once per holder and reused on every bind.
     */
    val adapter = PDPVariantContentAdapter(listener, type)

    init {
        binding.apply {
            rvVariantContent.adapter = this@VariantContentViewHolder.adapter
            // setOnDelayClickable comes from a shared extension; here it just calls the listener.
            layoutOnTop.setOnDelayClickable { listener.invoke() }
            when (type) {
                VariantContentType.IMAGE -> {
                    // The layout manager and spacing decoration are set up only in init, so
                    // rebinding the holder never stacks extra decorations.
                    rvVariantContent.layoutManager = GridLayoutManager(itemView.context, 5)
                    rvVariantContent.addItemDecoration(GridSpacingItemDecoration(5, 2.getPx(), false, 0))
                }
                VariantContentType.TEXT -> {
                    rvVariantContent.layoutManager = GridLayoutManager(itemView.context, 3)
                    rvVariantContent.addItemDecoration(GridSpacingItemDecoration(3, 4.getPx(), false, 0))
                }
            }
        }
    }

    /**
     * Replaces the adapter's content with these items; productId may be null.
     */
    fun bind(productId: String?, items: List<VariantContentModel>) {
        adapter.setItems(productId, items)
    }

    companion object {
        fun from(parent: ViewGroup, type: VariantContentType, listener: () -> Unit): VariantContentViewHolder {
            val rootView = LayoutInflater.from(parent.context)
            return VariantContentViewHolder(ItemVariantContentBinding.inflate(rootView, parent, false), type, listener)
        }
    }
}
