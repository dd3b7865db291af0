/*
 * Groups unrelated one-argument callbacks in a single Function1 class, with the constructor's
 * selector choosing the branch. In each branch both target and the argument p1 are cast to the
 * types that branch needs, so a wrong pairing throws ClassCastException at call time. Most
 * branches push the argument into a screen's adapter, view model or navigation. Other branches
 * forward to a static helper, call a nullable callback, or write a state holder. Any selector
 * outside 0 to 8 reaches the final branch, which writes p1 into a string state.
 */
package app.ui.callbacks3

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.app.ui.common.webview.WebViewFragment
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.foryou.ForYouFragmentSortedByComparator
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.home.trends.adapter.HighlightHashtagSectionAdapter
import com.zalvator.app.ui.loyalty.me.LoyaltyMyRedeemActivity
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.app.ui.shop.adapter.CategorySectionAdapter
import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity
import com.zalvator.di.R
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.model.model.loyalty.redeem.RedeemDetailModel
import com.zalvator.model.model.order.CancelMethod
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.model.model.product.analytics.ProductListViewProperties
import kotlinx.coroutines.launch

/** One-argument callback whose behaviour is chosen by [selector]; [target] is the object it acts on. */
class SwitchingFunction1(@JvmField val target: Any?, @JvmField val selector: Int) :
    Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch receives the same p1 but reads it as a different type.
        return when (selector) {
            0 -> {
                // The cast is unchecked, so the element types are never verified here.
                val productList = (p1 as List<Nothing>)
                val adapter = (target as ForYouFragment).recommendProductListAdapter.value as CategorySectionAdapter
                // sortedWith returns a new sorted list and leaves the incoming list unchanged.
                adapter.setItem(productList.sortedWith(ForYouFragmentSortedByComparator()))
            }
            1 -> {
                val data = (p1 as Pair<IdeaHashTagModel, Iterable<*>>)
                val fragment = target as HomeTrendsLandingFragment
                // The refresh indicator is cleared before the new data is bound.
                fragment.binding.layoutRefresh.isRefreshing = false
                (fragment.hashtagAdapter.value as HighlightHashtagSectionAdapter).setData(
                    hashtag = data.first,
                    ideaBoardList = data.second.filterIsInstance<IdeaPostModel>()
                )
            }
            2 -> ProductListViewProperties.fillParameters((target as ProductListViewProperties), p1 as ParametersBuilder)
            3 -> {
                val orderDetail = (p1 as MobileOrderDetailShipmentModel)
                val fragment = target as MyOrderDetailFragment
                // Matches the shipment's cancelMethod against each enum constant's state; when no
                // case matches, nothing happens and Unit is returned.
                when (orderDetail.cancelMethod) {
                    CancelMethod.UNAVAILABLE.state -> {
                        fragment.cannotCancelOrder(R.string.my_order_dialog_title, R.string.my_order_dialog_message, R.string.my_order_dialog_confirm)
                    }
                    CancelMethod.CANCEL_REASON.state -> {
                        // The paid total may be null and is forwarded as-is.
                        val totalPaid = fragment.orderDetailViewModel.orderDetailModel.value?.payment?.totalAmount
                        fragment.appRoutable.toCancelOrder(fragment.requireActivity(), fragment.resultCancelLauncher, orderDetail, true, totalPaid)
                    }
                    CancelMethod.CS.state -> {
                        fragment.contactCustomerService()
                    }
                }
                Unit
            }
            4 -> {
                val text = p1 as Pair<*, *>
                // The callback is nullable; when it is null, the call is skipped and the branch
                // still returns Unit.
                val callback = (target as ((Int, Pair<*, *>) -> Any?)?)
                // The callback always receives the constant 1 together with the pair.
                callback?.invoke(1, text)
                Unit
            }
            5 -> {
                 (target as OrderFragment).orderAdapter.setShowWarrantyTag(p1 as Boolean)
            }
            6 -> (target as WebViewFragment).dismissLoadingView()
            7 -> {
                val it = (p1 as List<Nothing>)
                val activity = target as CreateUGCPostActivity
                // The count is read before submitList, because afterwards it would reflect the new
                // list; zero or one existing item counts as a first load.
                val isFirstLoad = activity.imageAdapter.itemCount <= 1
                activity.imageAdapter.submitList(it)
                // Running in the lifecycle scope ties the coroutine to the activity, so it is
                // cancelled when the activity is destroyed.
                activity.lifecycleScope.launch(
                    block = CreateUGCPostActivity.RefreshImageListAction(activity, isFirstLoad)
                )
                Unit
            }
            8 -> {
                // Opens the detail screen for the redeem item passed in.
                val redeemDetail = p1 as RedeemDetailModel
                val activity = target as LoyaltyMyRedeemActivity
                activity.routable.toLoyaltyRedeemDetail(activity, redeemDetail)
            }
            else -> {
                (target as MutableState<String>).value = p1 as String
                Unit
            }
        }
    }
}
