/*
 * Shows a product's variant options as either image rows or a single text summary row, depending
 * on the fixed type given to the constructor. The caller pushes the current product id and variant
 * list through setItems, which redraws the whole list. getItemCount limits how many rows are
 * shown, getItemViewType tags each row with the type's ordinal, and onCreateViewHolder maps that
 * ordinal back to the matching view holder. onBindViewHolder then builds the model each holder
 * receives, adding an "others" label where not every variant fits.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewholder.VariantImageContentViewHolder
import com.zalvator.app.ui.product.detail.viewholder.VariantTextContentViewHolder
import com.zalvator.model.model.product.detail.variant.VariantContentModel
import com.zalvator.model.model.product.detail.variant.VariantContentType

@StabilityInferred(parameters = 0)
class VariantContentAdapter(private val type: VariantContentType) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Id of the product being viewed; the text row uses it to pick which variant comes first.
     */
    private var productId: String? = null
    private var items: List<VariantContentModel> = listOf()

    override fun getItemCount(): Int {
        // Images show at most five rows, e.g. 8 variants give 5 rows and 3 give 3; text shows one
        // summary row whenever any variants exist.
        return when (type) {
            VariantContentType.IMAGE -> {
                if (items.size > 5) {
                    5
                } else {
                    items.size
                }
            }

            VariantContentType.TEXT -> if (items.isEmpty()) 0 else 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every row gets the same view type, which onCreateViewHolder reads back through the
        // ordinal.
        return type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VariantImageContentViewHolder) {
            // The last visible image shows how many more options there are
            val data = if (position == 4) {
                VariantContentModel(
                    imageUrl = items[position].imageUrl,
                    color = items[position].color,
                    title = holder.itemView.context.getString(R.string.product_variant_others_option).format(items.size - position)
                )
            } else {
                items[position]
            }
            holder.bind(data, productId)
        } else if (holder is VariantTextContentViewHolder) {
            // The label counts the variants beyond two, e.g. 5 items give 3; with two or fewer
            // there is no label.
            val priceOthersLabel = if (items.size > 2) {
                VariantContentModel(
                    title = holder.itemView.context.getString(R.string.product_variant_others).format(items.size - 2)
                )
            } else {
                null
            }

            // Falls back to index 0 when no variant's ids contain the product id, so removeAt
            // below always gets a valid index, because this row exists only when items is
            // non-empty.
            val targetPosition = items.indexOfFirst { it.ids?.contains(productId) == true }
                .takeIf { it != -1 } ?: 0
            // The first remaining entry is sent as the second variant; it is null when only one
            // variant exists.
            val sortedItems = items.toMutableList().apply { removeAt(targetPosition) }
            holder.bind(
                Triple(
                    items.getOrNull(targetPosition) ?: items.find { it.id == productId },
                    sortedItems.firstOrNull(),
                    priceOthersLabel
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VariantContentType.IMAGE.ordinal -> VariantImageContentViewHolder.from(parent)

            VariantContentType.TEXT.ordinal -> VariantTextContentViewHolder.from(parent)

            else -> throw ClassCastException("Unknown view type $viewType")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(productId: String?, list: List<VariantContentModel>) {
        this.productId = productId
        // Stores the caller's list itself; nothing is copied.
        this.items = list
        notifyDataSetChanged()
    }
}
