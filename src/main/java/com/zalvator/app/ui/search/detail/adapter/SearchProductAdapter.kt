/*
 * Shows a short product suggestion block in a RecyclerView: setItem builds one header row followed
 * by one row per product, and getItemCount limits how many of them appear. getItemViewType maps
 * each section to its enum ordinal. onCreateViewHolder turns that ordinal back into a header or
 * product holder, and onBindViewHolder casts the section to the matching subtype. The highlight
 * text and the show flag are read on every bind or count, so each setter refreshes the whole list.
 */
package com.zalvator.app.ui.search.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.search.detail.viewholder.SearchProductViewHolder
import com.zalvator.app.ui.search.detail.viewholder.SearchTextHeaderViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.detail.SearchHeaderModel
import com.zalvator.model.model.detail.SearchProductModel
import com.zalvator.model.model.detail.SearchSuggestSection
import com.zalvator.model.model.detail.SearchSuggestType

class SearchProductAdapter(
    private val title: String,
    private val onSelectProduct: (SearchProductModel) -> Unit,
    private val onViewAllProduct: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setItem assigns a new list here when there are products, but clears this list in place when
     * there are none.
     */
    private var items = ArrayList<SearchSuggestSection>()
    private var highlightText = ""
    /**
     * Starts true, so rows appear as soon as items are set unless setShowItem(false) is called.
     */
    private var showAllItems = true

    /**
     * A position with no section gives -1, which onCreateViewHolder rejects by throwing.
     */
    override fun getItemViewType(position: Int): Int {
        val section = items.getOrNull(position)

        return when (section?.type) {
            SearchSuggestType.HEADER -> SearchSuggestType.HEADER.ordinal
            SearchSuggestType.CONTENT -> SearchSuggestType.CONTENT.ordinal
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because the holder was created from the view type of the same section.
        when (holder) {
            is SearchTextHeaderViewHolder -> holder.bind((items[position] as SearchSuggestSection.Header).data)
            is SearchProductViewHolder -> holder.bind(
                (items[position] as SearchSuggestSection.Content).data as SearchProductModel,
                highlightText
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SearchSuggestType.HEADER.ordinal -> SearchTextHeaderViewHolder.from(
                parent
            ) { onViewAllProduct() }

            SearchSuggestType.CONTENT.ordinal -> SearchProductViewHolder.from(
                parent,
                onSelectProduct
            )

            else -> throw ClassCastException("Unknown view type $viewType")
        }
    }

    /**
     * Every bound row is rebound so the new highlight takes effect.
     */
    fun setHighlightText(text: String?) {
        highlightText = text.toDefaultValue()

        notifyDataSetChanged()
    }

    fun setItem(list: List<SearchProductModel>) {
        // An empty list gives no header, so the block disappears instead of showing a lone title.
        if (list.isEmpty()) {
            items.clear()
            notifyDataSetChanged()
        } else {
            val newList = ArrayList<SearchSuggestSection>().apply {
                add(
                    SearchSuggestSection.Header(
                        data = SearchHeaderModel(
                            R.drawable.ic_search_product,
                            title,
                            true
                        )
                    )
                )
                // Products are appended after the header in input order.
                list.map {
                    add(SearchSuggestSection.Content(it))
                }
            }

            items = newList

            notifyDataSetChanged()
        }
    }

    // At most three rows (header included) are shown, none when hidden
    override fun getItemCount(): Int {
        // Example: a header plus five products is 6 sections, shown as 3 rows: the header and the
        // first two products.
        return if (!showAllItems) 0 else if (items.size <= 3) items.size else 3
    }

    /**
     * Only the flag changes, so hiding and then showing again restores the same rows.
     */
    fun setShowItem(isShowAllItem: Boolean) {
        showAllItems = isShowAllItem
        notifyDataSetChanged()
    }
}
