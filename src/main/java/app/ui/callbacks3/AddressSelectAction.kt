/*
 * Runs one of several zero-argument actions chosen by caseIndex, casting target to the type that
 * branch expects. A branch either returns a newly built object, such as a wrapped adapter, an
 * iterator or a list size, or it calls routing and view-model methods and returns Unit. The
 * adapter branches pass further index-keyed callbacks into the adapters they build, each with a
 * fixed index and the same screen as target. An index paired with a target of the wrong type fails
 * with ClassCastException only when invoke runs.
 */
package app.ui.callbacks3

import android.app.Activity
import app.ui.callbacks2.UiActionLambda
import app.ui.callbacks2.UiCallbackLambda
import app.ui.handlers2.ClickActionFunction
import com.braze.configuration.BrazeConfig
import com.braze.configuration.RuntimeAppConfigurationProvider
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.payment.fail.model.PaymentFailAction
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallAdapter
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.search.history.adapter.SearchHistoryComposeAdapter
import com.zalvator.model.model.navigation.BottomNavigationTab

class AddressSelectAction(
    val target: Any?,
    val caseIndex: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val fragment = target as ForYouFragment
                // The small product adapter is wrapped with a space_1_5 gap truncated to whole
                // pixels and a skeleton layout. Its clicks go to a FragmentActionLambda that holds
                // the same fragment and index 0.
                return HorizontalWrapperAdapter(
                    fragment.productListingSmallAdapter.value as ProductListingSmallAdapter,
                    fragment.resources.getDimension(com.zalvator.di.R.dimen.space_1_5).toInt(),
                    com.zalvator.app.R.layout.view_idea_board_detail_skeleton,
                    onClick = FragmentActionLambda(fragment, 0)
                )
            }
            1 -> {
                return RuntimeAppConfigurationProvider.a(target as BrazeConfig)
            }
            2 -> {
                val activity = target as SearchDetailActivity
                // The same activity backs all three callbacks, each created with a different
                // index, and the history state comes from the activity's search view model.
                return SearchHistoryComposeAdapter(
                    activity.searchViewModel.searchHistoryUiState,
                    ClickActionFunction(activity, 0),
                    UiActionLambda(activity, 2),
                    UiCallbackLambda(activity, 1)
                )
            }
            3 -> {
                val fragment = target as ProductListingFragment
                val appRoutable = fragment.appRoutable
                val context = fragment.requireActivity()
                appRoutable.toSelectAddress(context, fragment.startActivityLauncher, fragment.addressModel)
                return Unit
            }
            4 -> {
                return com.braze.managers.m_2.d(target as Activity)
            }
            5 -> {
                target as DoubleArray
                // DoubleArray.iterator returns a DoubleIterator, and each value it yields is boxed
                // when read through Any?.
                return target.iterator()
            }
            6 -> {
                target as Function1<Any?, Any?>
                target.invoke(PaymentFailAction.ContactSupport)
                return Unit
            }
            7 -> {
                target as List<*>
                // The size is returned boxed as Any?, and an empty list gives 0.
                return target.size
            }
            else -> {
                val fragment = target as ProductDetailFragment
                // The affiliate event is sent before any navigation. The main screen on the
                // PROFILE tab is opened first and the affiliate landing route second, and each
                // call fetches its activity through requireActivity.
                fragment.productDetailViewModel.input.eventAffiliateTagRegistered()
                val routable = fragment.appRoutable
                val activity = fragment.requireActivity()
                routable.toMain(activity, BottomNavigationTab.PROFILE)
                val routable1 = fragment.appRoutable
                val activity1 = fragment.requireActivity()
                routable1.toAffiliateNav(activity1, "affiliate/landing", title = "My Profile")
                return Unit
            }
        }
    }
}
