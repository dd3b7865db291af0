/*
 * Holds the callbacks and owners a filter screen passes in, plus the current sort code, and turns
 * the fixed sort list into display options. buildSortOptions maps each entry of
 * filterProductSortList to an Option with a localized label. It marks as active the entry whose
 * code equals sorting, which starts at initialSorting (the recommended sort by default). The tab
 * bar adapter is created lazily and given this delegate.
 */
package com.zalvator.app.ui.filter

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

import com.zalvator.app.ui.filter.adapter.FilterTabBarAdapter
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.product.filter.filterProductSortList

import srs.me.sidesheetdemo.SideSheetDialogFragment

class FilterDelegate(
    val context: Context,
    val fragmentManager: FragmentManager,
    val getFilterFragment: () -> SideSheetDialogFragment,
    val lifecycleOwner: LifecycleOwner,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val savedStateRegistryOwner: SavedStateRegistryOwner,
    val isAlgolia: Boolean = false,
    val onSortingSelected: (option: ProductFilterModel.Option) -> Unit,
    val onFilterClicked: () -> Unit,
    val onQuickFilterClicked: ((code: String) -> Unit)? = null,
    val onQuickFilterSelected: ((filters: List<SelectedProductFilterModel>) -> Unit)? = null,
    val onClearQuickFilter: ((code: String) -> Unit)? = null,
    val onShowSortPopup: (() -> Unit)? = null,
    initialSorting: String = FilterProductSort.RECOMMENDED.code
) {
    /**
     * Describes the screen's filtering scope, and every field is optional. FilterActivity passes
     * these values both to the side sheet and to the view model.
     */
    data class FilterAttribute(
        val isAlgolia: Boolean = false,
        val sellerName: String? = null,
        val categoryId: String? = null,
        val categoryName: String? = null,
        val searchTerm: String? = null,
        val filterParams: List<GetProductFilterRequest.Filter>? = null,
        val selectedFilters: List<SelectedProductFilterModel>? = null
    )

    /**
     * Mutable within the module. buildSortOptions reads it on each call, so options built earlier
     * keep their old active flags.
     */
    internal var sorting: String = initialSorting

    /**
     * The tab bar that the screen shows (FilterActivity's and FilterFragment's filterTabBarAdapter);
     * the chosen sort's label goes here.
     */
    val filterTabBarAdapter by lazy { FilterTabBarAdapter(this) }

    fun buildSortOptions(): List<ProductFilterModel.Option> {
        return filterProductSortList.map { sort ->
            val label = context.getString(sort.label)
            // The match is exact string equality. If sorting matches no code, every option comes
            // back inactive. Labels are resolved on each call, so they follow the current locale.
            ProductFilterModel.Option(sort.code, label = label, isActive = sort.code == sorting)
        }
    }
}
