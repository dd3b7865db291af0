/*
 * Shows a side sheet for choosing product-listing filters. It starts from the seller, category,
 * search term, filter parameters and earlier selection that newInstance puts into the arguments
 * bundle. onCreate copies those arguments into fields, and onViewCreated passes them to the view
 * model, requests the filters, then wires the views and observers. The view model's filter list,
 * selection and listing count drive the adapters and the show-results button, and adding or
 * removing an option triggers a new fetch. Pressing show dismisses the sheet and hands the
 * selection to the listener found in onAttach.
 */
package com.zalvator.app.ui.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dispatch.UiCallbackHandler
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentSideSheetFilterBinding
import com.zalvator.app.ui.filter.adapter.FilterExpandableAdapter
import com.zalvator.app.ui.filter.adapter.FilterSelectedSectionAdapter
import com.zalvator.app.ui.filter.viewmodel.FilterSideSheetViewModel
import com.zalvator.app.util.view.DividerItemDecoration
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.extension.toArrayList
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.style.util.extension.getDrawableResource
import org.koin.androidx.viewmodel.ext.android.viewModel
import srs.me.sidesheetdemo.SideSheetDialogFragment

/**
 * Create it through newInstance, because onCreate reads every value from the arguments bundle
 * under the same keys that newInstance writes.
 */
class FilterSideSheetDialogFragment : SideSheetDialogFragment() {

    /**
     * Assigned in onCreateView; the observers and initView reach it only through null-safe calls.
     */
    internal var binding: FragmentSideSheetFilterBinding? = null

    internal val viewModel by viewModel<FilterSideSheetViewModel>()
    private var isAlgoliaSearch: Boolean? = null
    private var sellerName: String? = null
    private var categoryId: String? = null
    private var categoryName: String? = null
    internal var searchTerm: String? = null
    private var filterParams: ArrayList<GetProductFilterRequest.Filter>? = null
    /**
     * Set in onAttach and cleared in onDetach, so a show-results click outside that window reaches
     * no listener.
     */
    internal var filterEventListener: FilterEventListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when {
            // The host context is checked before the parent fragment, so when both implement the
            // interface the context receives the result.
            context is FilterEventListener -> filterEventListener = context
            parentFragment != null && parentFragment is FilterEventListener -> filterEventListener =
                parentFragment as FilterEventListener
            else -> {
                // do nothing
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an arguments bundle every field here stays null, including isAlgoliaSearch,
        // which is then null rather than false.
        isAlgoliaSearch = arguments?.getBoolean("IS_ALGOLIA_SEARCH", false)
        sellerName = arguments?.getString("SELLER_NAME")
        categoryId = arguments?.getString(CATEGORY_ID)
        categoryName = arguments?.getString(CATEGORY_NAME)
        searchTerm = arguments?.getString(SEARCH_TERM)
        filterParams = arguments?.getParcelableArrayList(FILTER_PARAMS)
        // The earlier selection goes to the view model here, before any view exists, so it is
        // already held when onViewCreated starts the first fetch.
        arguments?.getParcelableArrayList<SelectedProductFilterModel>(SELECTED_FILTERS)?.let {
            viewModel.addSelectedFilter(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSideSheetFilterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDetach() {
        filterEventListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every input is handed to the view model before fetchFilter is called below, so all of
        // them are in place when the first request runs.
        viewModel.initValue(sellerName)

        categoryId?.let(viewModel::addCategoryFilter)

        searchTerm?.let(viewModel::addSearchTerm)

        filterParams?.let { viewModel.addFilterParams(it) }
        // The source is read straight from the arguments rather than from a field and is set only
        // when present.
        arguments?.getString(SOURCE)?.also { viewModel.input.setFilterSource(it) }

        viewModel.input.fetchFilter()
        // The adapters are attached first, then initObserver starts feeding them data from the
        // view model.
        initView()
        initObserver()
    }

    private fun initObserver() {
        viewModel.filters.observe(viewLifecycleOwner) {
            // The lazy adapters are created on first access and then kept for the fragment's life,
            // so a recreated view reuses the same instances. Each filter is listed with the current
            // selection (UiCallbackHandler's filter branch), which ticks its chosen options.
            UiCallbackHandler(this, 7)(it)
        }
        viewModel.selectedFilter.observe(viewLifecycleOwner) {
            // This list is also what show-results passes to the listener.
            selectedFilterAdapter.value.submitList(it)
        }
        viewModel.productListingCount.observe(viewLifecycleOwner) {
            binding?.apply {
                // The count is inserted into the label as text, so a count of 42 is passed as the
                // string "42".
                btnShow.text = getString(R.string.label_show_results, "$it")
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
        }
    }

    private fun initView() {
        binding?.apply {
            rvSelectedFilter.adapter = selectedFilterAdapter.value
            rvFilter.run {
                // One list holds the selected section first and the expandable filter sections
                // after it.
                adapter = concatAdapter.value
                val itemDecorationHorizontal = DividerItemDecoration(
                    requireContext().getDrawableResource(R.drawable.divider_horizontal)
                )
                // A horizontal divider separates the items. Change animations are turned off so
                // that an updated row is redrawn in place instead of cross-fading.
                addItemDecoration(itemDecorationHorizontal)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            imgBack.setOnClickListener { dismiss() }
            btnShow.setOnClickListener {
                // The sheet closes first. A selection that has never been set (null) is not passed
                // on, but an empty list is still delivered to the listener.
                dismiss()
                val selectedFilterList = viewModel.selectedFilter.value ?: return@setOnClickListener
                filterEventListener?.onFilterSelected(selectedFilterList)
            }
            // Reset clears the selection and refetches, as removing a chosen filter does, so the
            // options and the count show the unfiltered list again.
            btnReset.setOnClickListener {
                viewModel.clearSelectedFilter()
                viewModel.input.fetchFilter()
            }
        }
    }

    internal val sectionAdapter =
        lazy {
            // onSetFilter only records the choice in the view model; the fetch happens in
            // onSubmitFilter.
            FilterExpandableAdapter(
                onSetFilter = { viewModel.addSelectedFilter(it) },
                // A ticked option is submitted at once: the filters and the count are fetched again.
                onSubmitFilter = { viewModel.input.fetchFilter() },
            )
        }
    internal val selectedFilterAdapter =
        lazy {
            // Tapping a chosen filter drops that single entry and fetches again, as reset does for
            // the whole selection.
            FilterSelectedSectionAdapter(
                onItemClick = { clickedItem ->
                    viewModel.removeSelectedFilter(clickedItem)
                    viewModel.input.fetchFilter()
                },
            )
        }
    /**
     * The first access to this creates both adapters, in selected-then-sections order.
     */
    private val concatAdapter = lazy { ConcatAdapter(selectedFilterAdapter.value, sectionAdapter.value) }

    private fun openEachFilterSection(clickedItem: ProductFilterModel, filterParams: ArrayList<GetProductFilterRequest.Filter>? = null) {
    }

    /**
     * Implemented by the host context or the parent fragment, it receives the selection when
     * show-results is pressed.
     */
    interface FilterEventListener {
        fun onFilterSelected(filters: List<SelectedProductFilterModel>)
    }

    companion object {
        const val CATEGORY_ID: String = "CATEGORY_ID"
        const val SEARCH_TERM: String = "SEARCH_TERM"
        const val FILTER_PARAMS = "FILTER_PARAMS"
        const val SELECTED_FILTERS: String = "SELECTED_FILTERS"
        const val CATEGORY_NAME: String = "CATEGORY_NAME"
        const val SOURCE: String = "SOURCE"
        /**
         * Every key is written even when its value is null; null lists are stored as null, so the
         * let blocks in onCreate skip them. The seller and algolia keys are plain literals that
         * must match onCreate by hand.
         */
        fun newInstance(
            isAlgolia: Boolean = false,
            sellerName: String? = null,
            categoryId: String? = null,
            categoryName: String? = null,
            searchTerm: String? = null,
            filterParams: List<GetProductFilterRequest.Filter>? = null,
            selectedFilters: List<SelectedProductFilterModel>? = null,
            source: String? = null,

        ): FilterSideSheetDialogFragment = FilterSideSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean("IS_ALGOLIA_SEARCH", isAlgolia)
                putString("SELLER_NAME", sellerName)
                putString(CATEGORY_ID, categoryId)
                putString(SEARCH_TERM, searchTerm)
                putString(CATEGORY_NAME, categoryName)
                putString(SOURCE, source)
                putParcelableArrayList(SELECTED_FILTERS, selectedFilters?.toArrayList())
                putParcelableArrayList(FILTER_PARAMS, filterParams?.toArrayList())
            }
        }
    }
}
