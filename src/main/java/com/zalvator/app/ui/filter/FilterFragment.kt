/*
 * Abstract base fragment that wires product filtering and sorting for subclasses that supply the
 * filter attributes and the callbacks. When the fragment is created, it loads preview filters
 * through one of two view models, chosen by the attribute's side-panel flag. In initObserver,
 * side-panel filters feed the tab bar's preview options and may fill typeFilter. Side-sheet filter
 * updates are passed to onQuickFilterSelected.
 */
package com.zalvator.app.ui.filter

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.zalvator.app.compose.filter.viewmodel.FilterSidePanelViewModel
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.filter.adapter.FilterTabBarAdapter
import com.zalvator.app.ui.filter.viewmodel.FilterSideSheetViewModel
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class FilterFragment<B : ViewBinding> : BaseFragment<B>(),
    FilterSideSheetDialogFragment.FilterEventListener {

    /**
     * Read only when filterDelegate is first built, as its initialSorting, so later changes to
     * this field do not reach an already-built delegate.
     */
    var selectedSorting: String = FilterProductSort.RECOMMENDED.code
    val viewModel by viewModel<FilterSideSheetViewModel>()

    val filterSidePanelViewModel by viewModel<FilterSidePanelViewModel>()

    private val categorySubTypeFilterMutable = MutableLiveData<ProductFilterModel>()
    val categorySubTypeFilter: LiveData<ProductFilterModel> = categorySubTypeFilterMutable

    /**
     * Starts as null and is set only when the first side-panel filter is a pictogram or image
     * multi-select; any other first filter leaves the previous value in place.
     */
    private val typeFilterMutable = MutableStateFlow<ProductSearchFilterModel?>(null)
    val typeFilter: StateFlow<ProductSearchFilterModel?> = typeFilterMutable

    /**
     * The sort popup's delegate, as FilterActivity builds one: the chosen sort comes back through
     * onSortingSelected, and onShowSortPopup runs as the popup opens.
     */
    val filterDelegate: FilterDelegate by lazy {
        // Built lazily because requireContext throws while the fragment is not attached, so the
        // first access must come after attachment.
        FilterDelegate(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            getFilterFragment = { FilterSideSheetDialogFragment() },
            lifecycleOwner = this,
            viewModelStoreOwner = this,
            savedStateRegistryOwner = this,
            onSortingSelected = { option -> onSortingSelected(option.code.orEmpty()) },
            onFilterClicked = ::onFilterClicked,
            // A preview tab opens the quick filter; the filter button opens the full filter.
            onQuickFilterClicked = { onQuickFilterClicked() },
            onShowSortPopup = ::onShowSortPopup,
            initialSorting = selectedSorting,
        )
    }

    /**
     * The delegate's own adapter (FeedEmptyStateAction's last branch), which the chosen sort's label
     * goes to.
     */
    open val filterTabBarAdapter: FilterTabBarAdapter by lazy { filterDelegate.filterTabBarAdapter }

    override fun initObserver() {
        super.initObserver()

        // flowWithLifecycle collects only while the lifecycle is at least STARTED, which stops
        // tab-bar updates when the fragment is in the background.
        filterSidePanelViewModel.filters.flowWithLifecycle(lifecycle).onEach { filters ->
            filters.firstOrNull()?.let {
                if (it.type == ProductSearchFilterModel.Type.MULTI_SELECT_PICTOGRAM || it.type == ProductSearchFilterModel.Type.MULTI_SELECT_IMAGE) {
                    // An empty filter list skips this step, so typeFilter keeps whatever it held
                    // before.
                    typeFilterMutable.update { _ -> it }
                }
            }
            // Caps the preview at four tabs: a list of six shows the first four, a list of two
            // shows both, and an empty list clears the preview.
            filterTabBarAdapter.previewFilterOptions = filters.take(4)
        }.launchIn(lifecycleScope)

        // Ignores the emitted list and reads selectedFilter instead; a null selection is passed on
        // as an empty list.
        viewModel.filters.observe(this) {
            onQuickFilterSelected(viewModel.selectedFilter.value.orEmpty())
        }
    }

    open fun loadPreviewFilters() {
        // Positional destructuring follows the component order of FilterAttribute, so reordering
        // its properties would silently swap these values; the fourth value is not used here.
        val (isSidePanel, initialValue, lockCategoryId, _, lockSearchParam, lockFilterParam, lockSelectedFilterParam) =
            getFilterAttribute()
        // The filter is cleared, then the lock parameters are applied, so fetchFilter runs last
        // and uses only this screen's parameters.
        if (isSidePanel) {
            filterSidePanelViewModel.input.clearSelectedFilter()
            lockSearchParam?.let {
                filterSidePanelViewModel.input.setSearchTerm(it)
            }
            lockFilterParam?.let {
                filterSidePanelViewModel.input.setLockFilterParams(it)
            }
            lockSelectedFilterParam?.let {
                filterSidePanelViewModel.input.setSelectedFilter(it)
            }
            filterSidePanelViewModel.input.fetchFilter()
        } else {
            viewModel.clearSelectedFilter()
            // Runs after the clear, so the initial value is the starting point for the locked
            // category, search and filter parameters that follow.
            viewModel.initValue(initialValue)
            lockCategoryId?.let {
                viewModel.addCategoryFilter(it)
            }
            lockSearchParam?.let {
                viewModel.addSearchTerm(it)
            }
            lockFilterParam?.let {
                viewModel.addFilterParams(it)
            }
            lockSelectedFilterParam?.let {
                viewModel.addSelectedFilter(it)
            }
            viewModel.input.fetchFilter()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before any view exists, so filter loading starts as early as
        // possible.
        loadPreviewFilters()
    }

    abstract fun getFilterAttribute(): FilterDelegate.FilterAttribute

    abstract fun onSortingSelected(sorting: String)

    abstract fun onShowSortPopup()

    abstract fun onQuickFilterSelected(items: List<SelectedProductFilterModel>)
    abstract fun onClearQuickFilter(filterId: String)

    abstract fun onQuickFilterClicked()
    abstract fun onFilterClicked()
}
