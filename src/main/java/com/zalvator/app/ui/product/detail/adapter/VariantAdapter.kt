/*
 * Turns a product's variant sections into rows: a header covering every section that has variants,
 * then, when the lowest-seqNo section has variants, one content row with that section's variants.
 * setItem builds these rows and chooses image or text content, which getItemViewType folds into
 * the content row's type and onCreateViewHolder reads back with a modulo.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.detail.viewholder.VariantContentViewHolder
import com.zalvator.app.ui.product.detail.viewholder.VariantHeaderViewHolder
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.variant.VariantContentModel
import com.zalvator.model.model.product.detail.variant.VariantContentType
import com.zalvator.model.model.product.detail.variant.VariantHeaderModel
import com.zalvator.model.model.product.detail.variant.VariantModel
import com.zalvator.model.model.product.detail.variant.VariantSection
import com.zalvator.model.model.product.detail.variant.VariantType

class VariantAdapter(
    internal val listener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var productId: String? = null
    private var contentType: VariantContentType = VariantContentType.IMAGE
    private var sections = ArrayList<VariantSection>()

    override fun getItemCount() = sections.size

    /**
     * Types map to enum ordinals, with the content type folded into the content row's type; an
     * unknown type yields -1, which onCreateViewHolder rejects by
     * throwing.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sections.getOrNull(position)?.type) {
            VariantType.HEADER -> VariantType.HEADER.ordinal
            // Example: with two VariantType values, CONTENT ordinal 1 and a content type of
            // ordinal 1, this gives 1 + 2*1 = 3, and 3 % 2 = 1 decodes to CONTENT.
            VariantType.CONTENT -> VariantType.CONTENT.ordinal + VariantType.values().size * contentType.ordinal
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VariantHeaderViewHolder -> {
                // The cast depends on getItemViewType having reported HEADER for this same
                // position.
                val header = sections.getOrNull(position) as VariantSection.Header
                holder.bind(header)
            }

            is VariantContentViewHolder -> {
                val content = sections.getOrNull(position) as VariantSection.Content
                holder.bind(productId, content.data)
                // The click handler is set again at each bind, so reused holders keep calling
                // listener.
                holder.itemView.setOnDelayClickable {
                    listener()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The modulo strips the content-type part; -1 % size stays -1, matches no ordinal and
        // reaches the throw.
        return when (viewType % VariantType.values().size) {
            VariantType.HEADER.ordinal -> {
                VariantHeaderViewHolder.from(parent)
            }

            VariantType.CONTENT.ordinal -> {
                // contentType is read when the holder is created; the view type carries it, so
                // holders of an older type are not reused for a new one.
                VariantContentViewHolder.from(parent, contentType, listener)
            }

            else -> {
                throw ClassCastException("Unknown view type $viewType")
            }
        }
    }

    fun setItem(productId: String, variants: VariantModel) {
        this.productId = productId
        val sections = ArrayList<VariantSection>()
        val headerItems = ArrayList<VariantHeaderModel>()
        // A null sections list leaves the rows empty, with no header at all.
        variants.sections?.sortedBy { it.seqNo }?.let { sortedSections ->
            if (sortedSections.isNotEmpty()) {
                sortedSections.forEachIndexed { index, section ->
                    if (section.variants.isNullOrEmpty().not()) {
                        headerItems.add(section.mapToDisplay(productId))
                        // Only the first section shows its variants as content
                        if (index == 0) {
                            contentType = if (section.isNotDuplicateImageUrl) {
                                VariantContentType.IMAGE
                            } else {
                                VariantContentType.TEXT
                            }

                            val variantIndex = section.variants?.indexOfFirst {
                                it.productIds?.contains(this.productId) == true
                            }
                            // When the current product's variant sits at or past maxItemDisplay,
                            // variants listing productId move to the front and empty-productIds
                            // ones to the back; e.g. with a limit of 4 and a match at index 5, the
                            // match becomes first.
                            val contentItems = if (variantIndex.toDefaultValue() >= contentType.maxItemDisplay) {
                                ArrayList<VariantContentModel>(
                                    section.variants!!.sortedWith(
                                        compareBy(
                                            { it.productIds?.contains(this.productId) != true },
                                            { it.productIds.isNullOrEmpty() }
                                        )
                                    ).map { it.mapToDisplay() }
                                )
                            } else {
                                ArrayList(section.variants.orEmpty().map { it.mapToDisplay() })
                            }
                            sections.add(VariantSection.Content(contentItems))
                        }
                    }
                }

                // Inserted at index 0 after the loop so it precedes the content row; it is added
                // even if no section had variants.
                sections.add(
                    0, VariantSection.Header(headerItems)
                )

            }
        }
        this.sections = sections
        notifyDataSetChanged()
    }
}
