/*
 * Holds a filter bar with a sort button, a filter button and a horizontal list of quick-filter
 * previews. init wires the buttons and the list once. bind() then only updates the sort title,
 * hides the list when it has nothing to show, and hands the options to one adapter kept for the
 * holder's lifetime.
 */
package com.zalvator.app.ui.filter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewFilterTabBarBinding
import com.zalvator.app.ui.filter.adapter.FilterOptionPreviewAdapter
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.model.model.product.filter.BaseFilterModel

class FilterTabBarViewHolder(
    val binding: ViewFilterTabBarBinding,
    val onFilterClicked: () -> Unit,
    val onQuickFilterClicked: ((View, BaseFilterModel) -> Unit)? = null,
    val onSortClicked: (View) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is declared before init, so it already exists when init attaches it. A null
     * onQuickFilterClicked is passed through unchanged.
     */
    private val previewAdapter = FilterOptionPreviewAdapter(onQuickFilterClicked)

    companion object {
        fun from(
            parent: ViewGroup,
            onFilterClicked: () -> Unit,
            onQuickFilterClicked: ((View, BaseFilterModel) -> Unit)? = null,
            onSortClicked: (View) -> Unit
        ): FilterTabBarViewHolder {

            val binding = ViewFilterTabBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FilterTabBarViewHolder(binding, onFilterClicked, onQuickFilterClicked, onSortClicked)
        }
    }

    /**
     * Listeners and the item decoration are set here rather than in bind, so rebinding does not
     * stack another SpaceItemDecoration on the list.
     */
    init {
        binding.layoutSortBy.setOnDelayClickable {
            onSortClicked(it)
        }
        binding.tvFilter.setOnDelayClickable {
            onFilterClicked()
        }

        binding.rvFilterPreview.apply {
            adapter = previewAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    this.context.resources.getDimension(R.dimen.space__5).toInt(),
                    false,
                    false
                )
            )
        }
    }

    fun bind(title: String? = null, previewFilterOptions: List<BaseFilterModel>? = null) {
        // A null title keeps the text already shown instead of clearing it.
        title?.let { binding.tvSortBy.text = it }
        binding.rvFilterPreview.apply {
            // The list is hidden for both a null and an empty list, but the adapter still receives
            // that value below.
            isVisible = !previewFilterOptions.isNullOrEmpty()
        }

        previewAdapter.previewFilterOptions = previewFilterOptions
    }
}
