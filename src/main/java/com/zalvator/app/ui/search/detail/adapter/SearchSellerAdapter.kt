/*
 * Builds the seller suggestion block: setItem puts one header row before the sellers and replaces
 * the backing list, and getItemCount shows every row. View types are section-type ordinals, which
 * onCreateViewHolder maps back to a header or seller holder, and onBindViewHolder casts each
 * section to match. highlightText is internal, so code in the same module can assign it directly,
 * but only setHighlightText refreshes the list.
 */
package com.zalvator.app.ui.search.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.search.detail.viewholder.SearchSellerViewHolder
import com.zalvator.app.ui.search.detail.viewholder.SearchTextHeaderViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.detail.SearchHeaderModel
import com.zalvator.model.model.detail.SearchSellerModel
import com.zalvator.model.model.detail.SearchSuggestSection
import com.zalvator.model.model.detail.SearchSuggestType

class SearchSellerAdapter(
    private val title: String,
    private val onSelectSeller: (SearchSellerModel) -> Unit,
    private val onViewAllSeller: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<SearchSuggestSection>()
    internal var highlightText = ""

    /**
     * A position with no section gives -1, which onCreateViewHolder turns into an exception.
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
        // setItem places the header at position 0, so the Header cast matches there, and content
        // holders receive the seller along with the current highlight.
        when (holder) {
            is SearchTextHeaderViewHolder -> holder.bind((items[position] as SearchSuggestSection.Header).data)
            is SearchSellerViewHolder -> holder.bind(
                (items[position] as SearchSuggestSection.Content).data as SearchSellerModel,
                highlightText
            )
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Tapping the header forwards to onViewAllSeller.
            SearchSuggestType.HEADER.ordinal -> SearchTextHeaderViewHolder.from(
                parent
            ) { onViewAllSeller() }

            SearchSuggestType.CONTENT.ordinal -> SearchSellerViewHolder.from(
                parent,
                onSelectSeller
            )

            else -> throw ClassCastException("Unknown view type $viewType")
        }
    }

    fun setHighlightText(text: String?) {
        highlightText = text.toDefaultValue()

        notifyDataSetChanged()
    }

    fun setItem(list: List<SearchSellerModel>) {
        // Empty input clears every row, the header included.
        if (list.isEmpty()) {
            items.clear()
            notifyDataSetChanged()
        } else {
            val newList = ArrayList<SearchSuggestSection>().apply {
                add(
                    SearchSuggestSection.Header(
                        data = SearchHeaderModel(
                            R.drawable.ic_search_seller,
                            title,
                            false
                        )
                    )
                )
                // Example: three sellers give four sections, with the header first.
                list.map {
                    add(SearchSuggestSection.Content(it))
                }
            }

            items = newList

            notifyDataSetChanged()
        }
    }

    /**
     * The count is neither capped nor hideable, so ten sellers show eleven rows.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
