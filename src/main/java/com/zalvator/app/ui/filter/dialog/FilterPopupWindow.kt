/*
 * Builds a dropdown popup in one of two modes chosen by type: FILTER hosts a Compose screen, SORT
 * shows a sort item's options in a two-column RecyclerView grid under a title. Both factories
 * construct the window and run prepare() at once, which sets up the dialog that show() later
 * anchors below a view. In SORT mode, Reset resubmits the options with only the recommended code
 * active, and Show goes through CallbackDispatcher2. Results leave through the optional callbacks
 * given at construction.
 */
package com.zalvator.app.ui.filter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.filter2.FilterPopupContent
import app.ui.callbacks2.CallbackDispatcher2
import app.ui.callbacks2.CallbackDispatcher3
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentDialogFilterBinding
import com.zalvator.app.ui.base.BasePopupWindow
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.filter.adapter.FilterSingleSelectAdapter
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

/**
 * Any type other than FILTER takes the grid branch in prepare(). Each factory supplies only the
 * values its mode uses, and the rest stay null.
 */
class FilterPopupWindow(
    context: Context,
    val lifeCycleOwner: LifecycleOwner,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val savedStateRegistryOwner: SavedStateRegistryOwner,
    val type: String,
    var sortingItem: ProductFilterModel? = null,
    val filter: ProductSearchFilterModel? = null,
    val onFilterSelect: ((List<SelectedProductFilterModel>) -> Unit)? = null,
    val onClearQuickFilter: (() -> Unit)? = null,
    val onSortingSelect: ((ProductFilterModel.Option?) -> Unit)? = null
) : BasePopupWindow<FragmentDialogFilterBinding>(context) {
    companion object {
        /**
         * Matched by equality against type in prepare(), so a differently spelled string falls
         * into the SORT branch.
         */
        val SORT = "SORT"
        val FILTER = "FILTER"

        /**
         * Sort-mode factory: filter, onFilterSelect and onClearQuickFilter stay null.
         */
        fun newInstance(
            context: Context,
            lifeCycleOwner: LifecycleOwner,
            viewModelStoreOwner: ViewModelStoreOwner,
            savedStateRegistryOwner: SavedStateRegistryOwner,
            sortingItem: ProductFilterModel? = null,
            onSortingSelect: ((ProductFilterModel.Option?) -> Unit)? = null
        ): FilterPopupWindow {
            // prepare() runs inside apply before the instance is returned, so callers can call
            // show() directly.
            return FilterPopupWindow(
                context = context,
                lifeCycleOwner = lifeCycleOwner,
                viewModelStoreOwner = viewModelStoreOwner,
                savedStateRegistryOwner = savedStateRegistryOwner,
                type = SORT,
                sortingItem = sortingItem,
                onSortingSelect = onSortingSelect
            ).apply { prepare() }
        }

        /**
         * Filter-mode factory: sortingItem and onSortingSelect stay null, while both filter
         * callbacks are required here.
         */
        fun newInstance(
            context: Context,
            lifeCycleOwner: LifecycleOwner,
            viewModelStoreOwner: ViewModelStoreOwner,
            savedStateRegistryOwner: SavedStateRegistryOwner,
            filter: ProductSearchFilterModel,
            onFilterSelect: (List<SelectedProductFilterModel>) -> Unit,
            onClearQuickFilter: () -> Unit
        ): FilterPopupWindow {
            return FilterPopupWindow(
                context = context,
                lifeCycleOwner = lifeCycleOwner,
                viewModelStoreOwner = viewModelStoreOwner,
                savedStateRegistryOwner = savedStateRegistryOwner,
                type = FILTER,
                filter = filter,
                onFilterSelect = onFilterSelect,
                onClearQuickFilter = onClearQuickFilter
            ).apply { prepare() }
        }
    }

    /**
     * The only code that Reset leaves active.
     */
    internal val recommendedSortCode = FilterProductSort.RECOMMENDED.code

    /**
     * isolateViewTypes false keeps each child adapter's own view types, so getItemViewType in the
     * span lookup returns what the adapters report and can match the layout id; with isolation on,
     * ConcatAdapter would remap the types and every item would span the full row.
     */
    val concatAdapter by lazy {
        ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build())
    }

    internal val singleSelectAdapter by lazy {
        // A tap only marks the option in the grid (CallbackDispatcher3 kind 10); Show applies it.
        FilterSingleSelectAdapter { CallbackDispatcher3(this, 10)(it) }
    }

    fun prepare() {
        if (type == FILTER) {
            // With no filter, no PopupWindow is assigned here, so show() needs a non-null filter
            // in this mode.
            filter ?: return
            // The ComposeView is not inside an activity's view tree, so the lifecycle, saved-state
            // and ViewModel-store owners are set on it directly for Compose to find.
            val composeView = ComposeView(context).apply {
                setViewTreeLifecycleOwner(lifeCycleOwner)
                setViewTreeSavedStateRegistryOwner(savedStateRegistryOwner)
                setViewTreeViewModelStoreOwner(viewModelStoreOwner)
                setContent { FilterPopupContent(this@FilterPopupWindow)() }
            }
            val parentLayout = FrameLayout(context).apply {
                id = android.R.id.content
                setViewTreeLifecycleOwner(lifeCycleOwner)
                setViewTreeSavedStateRegistryOwner(savedStateRegistryOwner)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                addView(composeView)
            }

            // The popup spans the full width, is as tall as its content, and is focusable so the
            // Compose content can take input.
            dialog = PopupWindow(
                parentLayout,
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                true
            )
        } else {
            init()
            binding.run {
                // Six spans: an option takes 3, giving two per row, and any other item takes all
                // 6. For example, the title at position 0 fills row one, and options at positions
                // 1 and 2 share row two.
                val gridLayoutManager = GridLayoutManager(context, 6).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return when (concatAdapter.getItemViewType(position)) {
                                R.layout.item_filter_single_select -> 3
                                else -> 6
                            }
                        }
                    }
                }
                rvFilter.run {
                    layoutManager = gridLayoutManager
                    adapter = concatAdapter
                    addItemDecoration(
                        DynamicGridSpacingItemDecoration(
                            listOf(
                                ViewDecorationConfig(
                                    R.layout.item_filter_single_select,
                                    context.resources.getDimension(R.dimen.space__5)
                                        .toInt(),
                                    2
                                )
                            ),
                            true,
                            0
                        )
                    )
                }
                // A null sortingItem gives an empty option list, leaving only the title, whose
                // text is then null.
                val sortingOptions = sortingItem?.options ?: listOf()
                singleSelectAdapter.submitList(sortingOptions)
                // The title adapter is added before the options, so it sits at position 0 and the
                // options start at 1.
                concatAdapter.addAdapter(
                    TitleAdapter(
                        text = sortingItem?.name,
                        textAppearanceResId = R.style.TextAppearance_ZalvaTor_Label3,
                        verticalTopPadding = context.resources.getDimension(R.dimen.space_1_5).toInt()
                    )
                )
                concatAdapter.addAdapter(singleSelectAdapter)
                btnReset.setOnDelayClickable {
                    // If sortingItem or its options are null, the chain yields null and null is
                    // what gets submitted.
                    singleSelectAdapter.submitList(
                        sortingItem?.options?.map {
                            // Copies marking only the recommended code, as the grid's taps do, so
                            // the list redraws (UiHandler's branch).
                            it.copy(isActive = it.code == recommendedSortCode)
                        }
                    )
                    // The sort factory leaves this callback null, so in that mode Reset only
                    // changes the grid and calls nothing else.
                    onClearQuickFilter?.invoke()
                }
                btnShow.setOnDelayClickable {
                    // The option marked in the grid goes out and the shown popup (dialog) closes.
                    CallbackDispatcher2(this@FilterPopupWindow, 9)(null)
                }
            }
        }
    }

    fun show(view: View) {
        // Anchors the popup below view; it relies on prepare() having assigned dialog.
        dialog.showAsDropDown(view)
    }

    /**
     * Only the SORT branch reads binding; the FILTER branch builds its own views.
     */
    override fun getViewBinding(inflater: LayoutInflater): FragmentDialogFilterBinding {
        return FragmentDialogFilterBinding.inflate(inflater)
    }
}
