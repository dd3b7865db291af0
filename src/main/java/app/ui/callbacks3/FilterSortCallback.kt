/*
 * Builds screen pieces on demand: caseIndex selects one branch, which casts target to the single
 * screen type that branch expects and then either builds an adapter or list or triggers an action
 * on that screen. The branch's value becomes the result of invoke as Any?. Case 1 hands the
 * adapter a CallbackDispatcher over the same fragment, and case 2 forwards observed values to a
 * DispatchingCallback with case 0.
 */
package app.ui.callbacks3

import app.callback.DispatchingCallback
import app.callbacks3.CallbackDispatcher
import app.product.EventDispatcher
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.filter.FilterFragment
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.home.trends.adapter.HighlightHashtagSectionAdapter
import com.zalvator.app.ui.idea.board.UnSaveIdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.search.result.SearchResultActivity
import com.zalvator.app.ui.search.result.detail.SearchResultHashtagFragment
import com.zalvator.app.ui.search.result.detail.adapter.SearchResultHashtagAdapter
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.model.model.common.mapToDialog

// Shared no-argument callback; caseIndex selects which screen action runs on target.
class FilterSortCallback(val target: Any?, val caseIndex: Int) : Function0<Any?> {
    /**
     * The when is the expression result. Indexes with no branch of their own, such as 3, 6 and 7,
     * fall to the last branch, which casts target to ProductDetailFragment. A target of any other
     * type makes the cast throw ClassCastException.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val fragment = target as ForYouFragmentV2
            EmptySpaceAdapter(
                context = fragment.requireContext(),
                height = fragment.resources.getDimension(com.zalvator.di.R.dimen.space_3).toInt(),
                backgroundRes = com.zalvator.di.R.color.semantic_gray_neutral_bg_white
            )
        }
        1 -> {
            val fragment = target as HomeTrendsLandingFragment
            // The adapter receives the invoke of a CallbackDispatcher built with case 1 on the
            // same fragment, so its events go back through that dispatcher.
            HighlightHashtagSectionAdapter(CallbackDispatcher(fragment, 1)::invoke)
        }
        2 -> {
            val dialog = target as UnSaveIdeaBoardBottomSheetDialogFragment
            // The unsave request runs only when ideaPost maps to a non-null value. The returned
            // stream is observed with the dialog as owner, and each value goes to
            // DispatchingCallback case 0. The branch yields Unit either way.
            if (dialog.ideaPost?.mapToDialog() != null) {
                dialog.viewModel.input.unSavedPost(
                    dialog.ideaPost?.mapToDialog()!!
                ).observe(dialog) { DispatchingCallback(dialog, 0).invoke(it) }
            }
            Unit
        }
        4 -> {
            val activity = target as SearchResultActivity
            // Each pair joins a fixed key with its localized title, in this order: Product, Store,
            // Idea, Community Post.
            listOf(
                Pair("Product", activity.getString(com.zalvator.di.R.string.search_result_product_title)),
                Pair("Store", activity.getString(com.zalvator.di.R.string.search_result_product_shop)),
                Pair("Idea", activity.getString(com.zalvator.di.R.string.search_result_product_idea)),
                Pair("Community Post", activity.getString(com.zalvator.di.R.string.search_result_product_post))
            )
        }
        5 -> {
            val fragment = target as SearchResultHashtagFragment
            SearchResultHashtagAdapter(onClick = EventDispatcher(fragment, 3)::invoke)
        }
        // A zero-height spacer adapter for the shop screen has show(false) applied before it is
        // returned.
        8 -> EmptySpaceAdapter((target as ShopFragment).requireContext(), 0).also { it.show(false) }
        // Here target is itself a no-argument function. Its result is dropped and Unit is
        // returned.
        9 -> {
            (target as () -> Any?).invoke()
            Unit
        }
        10 -> {
            val fragment = target as FilterFragment<*>
            // The panel-opened event is recorded before onFilterClicked runs. The branch returns
            // whatever onFilterClicked returns.
            fragment.viewModel.input.eventFilterPanelOpened()
            fragment.onFilterClicked()
        }
        else -> {
            // The product detail page builds its service list adapter itself.
            (target as ProductDetailFragment).serviceExpandableAdapter.value
        }
    }
}
