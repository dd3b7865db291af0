/*
 * Turns a VariantModel's sections into one expandable row per section, each drawn by an image or
 * text view holder chosen from the section's content type. The selected product id is kept here
 * and passed to every holder on bind. Updating it rebinds all rows, and setItem replaces the whole
 * list.
 */
package com.zalvator.app.ui.variant.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.variant.viewholder.VariantImageExpandableViewHolder
import com.zalvator.app.ui.variant.viewholder.VariantTextExpandableViewHolder
import com.zalvator.model.model.product.detail.variant.VariantContentModel
import com.zalvator.model.model.product.detail.variant.VariantContentType
import com.zalvator.model.model.product.detail.variant.VariantModel
import com.zalvator.model.model.variant.ExpandableVariantModel

class VariantExpandableAdapter(
    productId: String? = null,
    private val listener: (String, VariantContentModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<ExpandableVariantModel>()
    private var selectedId: String? = productId

    fun setHighlightText(text: String?) {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(
        position: Int
    ): Int {
        // Positions outside the list map to -1, as does any type other than IMAGE or TEXT;
        // onCreateViewHolder throws for -1.
        val type = items.getOrNull(position)?.type ?: return -1

        return when (type) {
            VariantContentType.IMAGE -> VariantContentType.IMAGE.ordinal
            VariantContentType.TEXT -> VariantContentType.TEXT.ordinal
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VariantImageExpandableViewHolder -> {
                holder.bind(items[position], selectedId)
            }
            is VariantTextExpandableViewHolder -> {
                holder.bind(items[position], selectedId)
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VariantContentType.IMAGE.ordinal -> {
                VariantImageExpandableViewHolder.from(parent, listener)
            }
            VariantContentType.TEXT.ordinal -> {
                VariantTextExpandableViewHolder.from(parent, listener)
            }
            else -> throw ClassCastException("Unknown view type $viewType")
        }
    }

    fun setItem(variants: VariantModel) {
        val mapVariants = ArrayList<ExpandableVariantModel>()

        // A section whose variants list is null produces no row, so row positions can differ from
        // section indexes. For example, sections with 3 variants, null, and 2 variants give two
        // rows.
        variants.sections?.forEachIndexed { index, section ->
            section.variants?.let { variants ->
                val list = ArrayList(variants)
                // A section whose isNotDuplicateImageUrl is true is drawn with images; otherwise
                // it is drawn as text.
                val type = if (section.isNotDuplicateImageUrl) {
                    VariantContentType.IMAGE
                } else {
                    VariantContentType.TEXT
                }

                // The header is mapped with the selectedId current at this call; a later
                // updateSelectedId changes only what holders receive on bind.
                mapVariants.add(
                    ExpandableVariantModel(
                        header = section.mapToDisplay(selectedId),
                        items = list.map { it.mapToDisplay(section.seqNo) },
                        type = type
                    )
                )
            }
        }

        items = mapVariants
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row, since any row may hold the previous or the new selection.
     */
    fun updateSelectedId(_id: String) {
        this.selectedId = _id
        notifyDataSetChanged()
    }
}
