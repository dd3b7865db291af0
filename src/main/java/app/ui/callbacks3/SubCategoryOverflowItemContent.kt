/*
 * Another set of zero-argument actions keyed by type. They close a product listing and return its
 * viewed-ads list as the result, build the notification list's concat adapter, reset a passed-in
 * state or call a passed-in function, or open search from a product detail page. Any type other
 * than 2, 3, 6 and 7 takes the search path.
 */
package app.ui.callbacks3

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.ConcatAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.notification.NotificationLandingActivity
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toArrayList
import com.zalvator.model.model.search.SearchFromType
import com.zalvator.style.util.extension.getColorResource

class SubCategoryOverflowItemContent(@JvmField val activityObj: Any, @JvmField val type: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            2 -> {
                val host = this.activityObj as ProductListingFragment
                val activity = host.activity
                // If the fragment is detached, activity is null and neither the result nor the
                // finish happens.
                activity?.let {
                    val resultIntent = Intent()
                    // The viewed-ads list is copied into an ArrayList under the ADS_VIEWED_LIST
                    // key and returned with RESULT_OK for the caller to read.
                    resultIntent.putParcelableArrayListExtra(
                        "ADS_VIEWED_LIST",
                        host.productViewModel.adsViewedList.toArrayList()
                    )
                    it.setResult(
                        Activity.RESULT_OK,
                        resultIntent
                    )
                }
                val backActivity = host.activity
                backActivity?.finish()
                Unit
            }

            3 -> {
                val host = this.activityObj as NotificationLandingActivity
                // With isolateViewTypes set to false, the three adapters share one view-type
                // space, so a holder type can be reused across them. The title comes first, then
                // the notifications, then the empty state.
                ConcatAdapter(
                    ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                    TitleAdapter(
                        textAppearanceResId = R.style.TextAppearance_ZalvaTor_Label2,
                        textColor = host.getColorResource(R.color.grayscale_dark_300),
                        horizontalPadding = host.resources.getDimension(R.dimen.space_1_5).toInt(),
                        verticalTopPadding = host.resources.getDimension(R.dimen.space_1_5).toInt(),
                        verticalBottomPadding = host.resources.getDimension(R.dimen.space_1_5).toInt(),
                        textRes = R.string.notification_last_message
                    ),
                    host.notificationAdapter.value,
                    host.notificationEmptyAdapter.value
                )
            }

            6 -> {
                val toggle = this.activityObj as MutableState<Boolean>
                // Unlike the toggle in SettingsResultHandler, this branch always sets the state to
                // false.
                toggle.value = false
            }

            7 -> {
                val invoker = this.activityObj as Function0<*>
                invoker.invoke()
                Unit
            }

            else -> {
                // The search entry point is set to "PDP" before navigating to search detail.
                AnalyticsEventHelper.searchEventEntryPoint = "PDP"
                val host = this.activityObj as ProductDetailActivity
                host.routable.toSearchDetail(
                    activity = host,
                    searchFromType = SearchFromType.PRODUCT_DETAIL_PAGE
                )
                Unit
            }
        }
    }
}
