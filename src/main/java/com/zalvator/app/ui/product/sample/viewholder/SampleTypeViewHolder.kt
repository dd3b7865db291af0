/*
 * Shows one section of free samples: a title over a nested grid. The grid adapter is built once
 * per holder and installed in init, and bind only replaces its items. Selections in the grid go
 * through this holder's onItemSelect, and the grid gets false when there is no callback.
 */
package com.zalvator.app.ui.product.sample.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemSampleTypeBinding
import com.zalvator.app.ui.product.sample.adapter.SampleGridAdapter
import com.zalvator.app.util.view.GridSpacingItemDecoration
import com.zalvator.model.model.product.sample.GetProductFreeSampleModel

class SampleTypeViewHolder(
    val binding: ItemSampleTypeBinding,
    val onItemSelect: ((GetProductFreeSampleModel.Sample) -> Boolean)? = null
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            onItemSelect: ((GetProductFreeSampleModel.Sample) -> Boolean)? = null
        ): SampleTypeViewHolder {
            val binding =
                ItemSampleTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SampleTypeViewHolder(binding, onItemSelect)
        }
    }

    // Forwards item selection from the grid to this holder's callback
    val adapter: SampleGridAdapter = SampleGridAdapter { sample ->
        onItemSelect?.invoke(sample) ?: false
    }

    /**
     * Decorations added to a RecyclerView accumulate, so spacing is added once here rather than in
     * bind, where each rebind would stack another one.
     */
    init {
        binding.rvSampleItem.adapter = adapter

        val spacing = itemView.context.resources.getDimensionPixelSize(R.dimen.space_1_5)
        binding.rvSampleItem.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                spacing,
                false,
                0
            )
        )
    }

    fun bind(sampleType: GetProductFreeSampleModel.Section) {
        binding.tvType.text = sampleType.title
        // Null entries in the section's items are dropped, while a null items list reaches setItem
        // as null.
        adapter.setItem(sampleType.items?.filterNotNull())
    }
}
