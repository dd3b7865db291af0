/*
 * Shows a titled group of SKUs as a nested list inside one row of an outer RecyclerView. The inner
 * ItemHighlightAdapter is wrapped in a HorizontalWrapperAdapter and attached once in init. On
 * rebind, only the title and the inner items change. A tap on an SKU is passed to
 * onSelectedService with the SKU, the title shown at tap time and the SKU's position.
 */
package com.zalvator.app.ui.service.viewholder

import com.zalvator.app.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemServiceHighlightBinding
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.service.adapter.ItemHighlightAdapter
import com.zalvator.model.model.service.installer.SKUSModel
import com.zalvator.model.model.service.installer.ServiceHighlightModel

class ServiceHighlightViewHolder(
    val binding: ItemServiceHighlightBinding,
    private val onSelectedService: (SKUSModel, String, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is first created in init, through horizontalAdapter. The title is read when the tap
     * happens, so it is the one from the last bind.
     */
    internal val itemAdapter by lazy {
        // Reports the tapped SKU with the group's shown title and the SKU's position.
        ItemHighlightAdapter { sku, position -> onSelectedService(sku, binding.tvTitle.text.toString(), position) }
    }

    /**
     * The wrapper is built once around the inner adapter, with space_1 between items.
     */
    private val horizontalAdapter by lazy {
        // getDimension returns float pixels, and toInt truncates them, so 8.75 px becomes 8.
        HorizontalWrapperAdapter(itemAdapter, itemView.context.resources.getDimension(R.dimen.space_1).toInt())
    }

    /**
     * This setup runs once per holder, not once per bind, so recycled holders reuse the same
     * adapter chain.
     */
    init {
        binding.rvServiceHighlight.apply {
            // This constructor gives a vertical orientation.
            layoutManager = LinearLayoutManager(itemView.context)
            adapter = horizontalAdapter
        }
    }

    fun bind(item: ServiceHighlightModel) {

        binding.tvTitle.text = item.header

        // Only the list data is swapped; the layout manager and adapters stay as init set them.
        itemAdapter.items = item.skus
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onSelectedService: (SKUSModel, String, Int) -> Unit
        ): ServiceHighlightViewHolder {
            val binding = ItemServiceHighlightBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ServiceHighlightViewHolder(binding, onSelectedService)
        }
    }
}
