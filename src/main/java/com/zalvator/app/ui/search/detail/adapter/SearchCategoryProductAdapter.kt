package com.zalvator.app.ui.search.detail.adapter

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.R
import com.zalvator.app.ui.search.detail.viewholder.SearchCategoryViewHolder
import com.zalvator.app.ui.search.detail.viewholder.SearchTextHeaderViewHolder
import com.zalvator.app.ui.search.detail.viewholder.SearchTextProductViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.detail.SearchCategoryProductModel
import com.zalvator.model.model.detail.SearchHeaderModel
import com.zalvator.model.model.detail.SearchSuggestSection
import com.zalvator.model.model.detail.SearchSuggestType

/**
 * Lists a header row followed by one row per category or product suggestion, all bound with the
 * current highlight text.
 */
@StabilityInferred(parameters = 0)
class SearchCategoryProductAdapter(
    private val title: String,
    private val onSelectCategory: (Int, SearchCategoryProductModel) -> Unit,
    private val onSelectProduct: (Int, SearchCategoryProductModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<SearchSuggestSection>()
    internal var highlightText: String = ""
    /**
     * View types 0, 1 and 2 here must match the cases in onCreateViewHolder; 1 and 2 are
     * categoryViewType and productViewType.
     */
    override fun getItemViewType(position: Int): Int {
        // An out-of-range position or unknown type yields -1, which onCreateViewHolder rejects by
        // throwing.
        when (items.getOrNull(position)?.type) {
            SearchSuggestType.HEADER -> return 0
            SearchSuggestType.CONTENT -> {
                // Content rows are split into category and product rows
                val item = items[position] as SearchSuggestSection.Content
                val model = item.data as SearchCategoryProductModel
                // Any model type other than CATEGORY, not only a product, is shown as a product
                // row.
                return if (model.type == SearchCategoryProductModel.Type.CATEGORY) 1 else 2
            }
            else -> return -1
        }
    }

    override fun getItemCount() = items.size

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchTextHeaderViewHolder -> {
                val item = items[position] as SearchSuggestSection.Header
                holder.bind(item.data)
            }
            is SearchCategoryViewHolder -> {
                val item = items[position] as SearchSuggestSection.Content
                val model = item.data as SearchCategoryProductModel
                holder.bind(position, model, highlightText)
            }
            is SearchTextProductViewHolder -> {
                val item = items[position] as SearchSuggestSection.Content
                val model = item.data as SearchCategoryProductModel
                holder.bind(position, model, highlightText)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> SearchTextHeaderViewHolder.from(parent) {}
            categoryViewType -> SearchCategoryViewHolder.from(parent, onSelectCategory)
            productViewType -> SearchTextProductViewHolder.from(parent, onSelectProduct)
            else -> throw ClassCastException("Unknown view type $viewType")
        }
    }

    /**
     * Replaces the whole list; the header row is added only when at least one model is given.
     */
    fun setItem(list: List<SearchCategoryProductModel>) {
        if (list.isEmpty()) {
            items.clear()
            notifyDataSetChanged()
        } else {
            val suggestSections: ArrayList<SearchSuggestSection> = ArrayList()
            val header = SearchHeaderModel(drawableResId = R.drawable.ic_search_category, title = title, showDescription = false)
            suggestSections.add(SearchSuggestSection.Header(data = header))
            // For example, three models produce four rows: the header at position 0, then the
            // models at 1 to 3.
            list.map { model ->
                suggestSections.add(SearchSuggestSection.Content(data = model))
            }
            // Assigns a new list rather than mutating the old one, so a caller holding the
            // previous items reference keeps the old contents.
            items = suggestSections
            notifyDataSetChanged()
        }
    }

    /**
     * A null text is turned into a default string value before storing; every row is rebound so
     * highlights refresh.
     */
    fun setHighlightText(text: String?) {
        highlightText = text.toDefaultValue()
        notifyDataSetChanged()
    }

    companion object {
        private const val categoryViewType = 1
        private const val productViewType = 2
    }
}
