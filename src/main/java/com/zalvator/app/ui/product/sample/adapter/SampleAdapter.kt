/*
 * Lists the free-sample sections, one row per non-null section, each bound by a
 * SampleTypeViewHolder that gets the same onItemSelect callback. setItem replaces the whole
 * section list. getSelectedItems collects the checked samples across all sections.
 */
package com.zalvator.app.ui.product.sample.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.sample.viewholder.SampleTypeViewHolder
import com.zalvator.model.model.product.sample.GetProductFreeSampleModel

class SampleAdapter(
    private val onItemSelect: ((GetProductFreeSampleModel.Sample) -> Boolean)? = null
) :
    RecyclerView.Adapter<SampleTypeViewHolder>() {
    private var sections = emptyList<GetProductFreeSampleModel.Section>()

    fun setItem(freeSample: GetProductFreeSampleModel) {
        // A null sections list becomes empty, and null sections are removed.
        sections = freeSample.sections?.filterNotNull() ?: emptyList()
        notifyDataSetChanged()
    }

    fun getSelectedItems(): List<GetProductFreeSampleModel.Sample> {
        // Sections whose items are null are skipped; for example, A with [x checked, y] and B with
        // null items gives [x] with variantDisplay "A", and y is also tagged "A".
        return sections
            .mapNotNull {
                // Tags each sample with its section title while keeping only checked ones
                it.items?.filterNotNull()?.filter { sample ->
                    sample.variantDisplay = it.title
                    sample.check
                }
            }
            .flatten()
    }

    override fun getItemCount(): Int = sections.size

    override fun onBindViewHolder(holder: SampleTypeViewHolder, position: Int) {
        // Positions past the list bind nothing.
        sections.getOrNull(position)?.let {
            holder.bind(
                it,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SampleTypeViewHolder {
        return SampleTypeViewHolder.from(
            parent,
            onItemSelect
        )
    }
}
