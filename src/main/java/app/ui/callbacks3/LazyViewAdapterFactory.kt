/*
 * Turns a target and a selector into deferred work for lazy initializers and callbacks. invoke
 * matches the selector, casts target to that branch's type, and returns an adapter, a Koin
 * parameter holder, a Boolean, Unit after a side effect, or whatever a library call returns.
 * Several branches hand the target straight to library functions. Others toggle Compose state or
 * show a web view error screen. Selectors outside 0 to 10 build the conditions adapter for a
 * ProductDetailFragment.
 */
package app.ui.callbacks3

import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import app.ui.callbacks10.BindingCallback
import app.ui.callbacks9.ConditionsCallback
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.events.BrazeUserChangeEvent
import com.zalvator.app.ui.common.webview.WebViewFragment
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.foryou.adapter.RecentlyProductViewedSectionAdapter
import com.zalvator.app.ui.order.detail.OrderDetailComposeActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.adapter.ExpandableConditionsAdapter
import com.zalvator.app.ui.review.ProductReviewsClick
import com.zalvator.app.ui.ugc.common.adapter.UGCPostPagingAdapter
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.di.R
import com.zalvator.model.model.detail.ViewTitleModel
import com.zalvator.model.model.detail.ViewTitleType
import org.koin.core.parameter.parametersOf

/** Deferred factory: [selector] picks what is built or run for [target] on invoke. */
class LazyViewAdapterFactory(
    @JvmField val target: Any,
    @JvmField val selector: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            0 -> {
                // The title model has no image and has a view-all link, and it uses the
                // recently-viewed title and the common view-all string.
                val model = ViewTitleModel(
                    type = ViewTitleType.WITHOUT_IMAGE,
                    showViewAll = true,
                    titleRes = R.string.for_you_tab_recently_product_title,
                    viewAllRes = R.string.common_view_all,
                )
                val fragment = target as ForYouFragmentV2
                // The adapter gets the view model's recentlyProductViewedUiState object itself,
                // read from the fragment's view model at invoke time.
                val uiState = fragment.forYouViewModelV2.recentlyProductViewedUiState
                RecentlyProductViewedSectionAdapter(
                    model,
                    uiState,
                    RecentlyViewedCallback(fragment, 0),
                    RecentlyViewedActionCallback(fragment, 0),
                )
            }
            1 -> {
                (target as (ProductReviewsClick) -> Unit).invoke(ProductReviewsClick.Refresh)
                Unit
            }
            2 -> Braze.i(target as Braze)
            3 -> BrazeActivityLifecycleCallbackListener.k(target as Set<*>)
            4 -> {
                val state = target as MutableState<Boolean>
                // Flips the stored Boolean: true becomes false and false becomes true, and readers
                // of the state recompose.
                state.value = !state.value
                Unit
            }
            5 -> com.braze.communication.dust.h_2.a(target as com.braze.communication.dust.h_2)
            6 -> com.braze.managers.h_2.a(target as BrazeUserChangeEvent)
            // If the intent has no ORDER_NO extra, getStringExtra returns null, and that null is
            // what gets wrapped into the parameters.
            7 -> parametersOf((target as OrderDetailComposeActivity).intent.getStringExtra("ORDER_NO"))
            8 -> {
                val fragment = target as WebViewFragment
                // The error view is shown only when the fragment is at least RESUMED. In any
                // earlier state the branch does nothing and returns Unit.
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // Any exception thrown while reading the binding or showing the error state is
                    // caught and dropped, so invoke still returns Unit.
                    try {
                        val binding = fragment.binding
                        val layoutError: View = binding.layoutError
                        // layoutError is made visible before showErrorState fills it with the
                        // not-found icon, title, description and reload label, and the reload
                        // action is a BindingCallback over the same binding with selector 8.
                        layoutError.visibility = View.VISIBLE
                        fragment.showErrorState(
                            R.drawable.ic_web_page_not_found,
                            fragment.getString(R.string.webview_page_not_found_title),
                            fragment.getString(R.string.webview_page_not_found_description),
                            fragment.getString(R.string.webview_reload_page),
                            onActionClick = BindingCallback(binding, 8),
                        )
                    } catch (e: Exception) {
                    }
                }
                Unit
            }
            // The paging adapter is built with true as its first argument and an ItemCallback over
            // the activity with selector 13.
            9 -> UGCPostPagingAdapter(true, ItemCallback(target as UGCPostDetailActivity, 13))
            10 -> {
                val state = target as ScrollState
                // This is true only when the position is past zero and equals maxValue. For
                // content that cannot scroll, value and maxValue are both 0, so the result is
                // false.
                state.value > 0 && state.value == state.maxValue
            }
            else -> ExpandableConditionsAdapter(ConditionsCallback(target as ProductDetailFragment, 8))
        }
    }
}
