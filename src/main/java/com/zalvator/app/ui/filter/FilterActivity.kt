/*
 * Base for screens that host a product filter side sheet. On creation it seeds
 * FilterSideSheetViewModel from the subclass's filterAttribute and requests filters. initObserver
 * then copies the first returned filter model into categorySubTypeFilter. A lazily built
 * FilterDelegate supplies the tab bar adapter. It builds the side sheet from the same attribute
 * whenever the filter button is clicked, and forwards the chosen sort option's code to
 * onSortingSelected.
 */
package com.zalvator.app.ui.filter

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding

import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.filter.adapter.FilterTabBarAdapter
import com.zalvator.app.ui.filter.viewmodel.FilterSideSheetViewModel
import com.zalvator.model.model.product.filter.ProductFilterModel

import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class FilterActivity<B: ViewBinding> : BaseActivity<B>(), FilterSideSheetDialogFragment.FilterEventListener {
  internal val sideSheetViewModel by viewModel<FilterSideSheetViewModel>()

  /**
   * Private mutable source behind the read-only categorySubTypeFilter, so only the observer in
   * initObserver writes it.
   */
  private val filterModelData = MutableLiveData<ProductFilterModel>()
  val categorySubTypeFilter: LiveData<ProductFilterModel> = filterModelData
  internal val filterDelegate: FilterDelegate by lazy {
    // Created on first access. A null option code reaches onSortingSelected as an empty string.
    // onFilterClicked calls getFilterFragment again, so each click shows a newly built sheet.
    FilterDelegate(
      context = this,
      fragmentManager = supportFragmentManager,
      // The sheet is scoped as the screen is: its seller, category, search, base filters and selection.
      getFilterFragment = {
        filterAttribute.run {
          FilterSideSheetDialogFragment.newInstance(isAlgolia, sellerName, categoryId, categoryName, searchTerm, filterParams, selectedFilters)
        }
      },
      lifecycleOwner = this,
      viewModelStoreOwner = this,
      savedStateRegistryOwner = this,
      isAlgolia = filterAttribute.isAlgolia,
      onSortingSelected = { option -> onSortingSelected(option.code.orEmpty()) },
      onFilterClicked = { filterDelegate.getFilterFragment().show(supportFragmentManager, null) },
    )
  }
  /** The delegate's own adapter (FragmentActionInvoker kind 8), which the chosen sort's label goes to. */
  open val filterTabBarAdapter: FilterTabBarAdapter by lazy { filterDelegate.filterTabBarAdapter }

  abstract val filterAttribute: FilterDelegate.FilterAttribute

  abstract fun onSortingSelected(sorting: String)

  override fun initObserver() {
    super.initObserver()
    // Only the first filter model is kept. An empty list, or a null one, sets the value to null.
    sideSheetViewModel.filters.observe(this) { filters ->
      filterModelData.value = filters?.firstOrNull()
    }
  }

  open fun loadPreviewFilters() {
    val data = filterAttribute
    // The selection is cleared before new values are added, so nothing chosen earlier stays
    // behind. Each optional attribute is added only when it is non-null, and fetchFilter runs last
    // so it sees all of them.
    sideSheetViewModel.clearSelectedFilter()
    sideSheetViewModel.initValue(data.sellerName)
    data.categoryId?.let { sideSheetViewModel.addCategoryFilter(it) }
    data.searchTerm?.let { sideSheetViewModel.addSearchTerm(it) }
    data.filterParams?.let { sideSheetViewModel.addFilterParams(it) }
    data.selectedFilters?.let { sideSheetViewModel.addSelectedFilter(it) }
    sideSheetViewModel.input.fetchFilter()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs on every creation, including recreation after a configuration change, so filters are
    // reloaded each time.
    loadPreviewFilters()
  }

}
