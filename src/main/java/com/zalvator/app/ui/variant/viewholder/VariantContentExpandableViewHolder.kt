/*
 * Hosts a nested list of variant options inside a row, laid out as a five-column grid for IMAGE or
 * a single horizontal strip for TEXT. The layout manager, spacing decoration and adapter are all
 * set once in init because the type is fixed per holder. bind only hands the product id and the
 * new items to that same adapter, so rebinding a recycled row keeps its layout.
 */
package com.zalvator.app.ui.variant.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemVariantContentBinding
import com.zalvator.app.ui.product.detail.adapter.VariantContentAdapter
import com.zalvator.app.util.view.GridSpacingItemDecoration
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.model.model.product.detail.variant.VariantContentModel
import com.zalvator.model.model.product.detail.variant.VariantContentType

class VariantContentExpandableViewHolder(
    binding: ItemVariantContentBinding,
    type: VariantContentType,
    private val productId: String
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once per holder and reused across binds, so new data goes through setItems rather
     * than a fresh adapter.
     */
    val adapter = VariantContentAdapter(type)

    init {
        binding.rvVariantContent.adapter = adapter
        // Decorations are added only here, once per holder, so rebinding never stacks extra
        // spacing between items.
        when (type) {
            VariantContentType.IMAGE -> {
                with(binding.rvVariantContent) {
                    // The span count of 5 must match spanCount in the decoration below, which uses
                    // it to spread gaps across columns; changing one alone misaligns the grid.
                    layoutManager = GridLayoutManager(itemView.context, 5)
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            spanCount = 5,
                            spacing = itemView.context.resources.getDimensionPixelSize(R.dimen.space_1_75),
                            false,
                            0
                        )
                    )
                }
            }
            VariantContentType.TEXT -> {
                binding.rvVariantContent.apply {
                    layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                    addItemDecoration(
                        SpaceItemDecoration(
                            space = itemView.context.resources.getDimension(R.dimen.space_1)
                                .toInt(),
                            false
                        )
                    )
                }
            }
        }
    }

    fun bind(items: List<VariantContentModel>) {
        adapter.setItems(productId, items)
    }

    companion object {
        fun from(
            parent: ViewGroup,
            type: VariantContentType,
            productId: String
        ) = VariantContentExpandableViewHolder(
            binding = ItemVariantContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            type = type,
            productId = productId
        )
    }
}
