/*
 * Routes view and Compose events to screens by a numeric class id. Each branch casts the instance
 * and the event argument to its expected types, then runs the screen's action: navigation,
 * analytics, a follow request, paging submission or a state update. A mismatched id, instance or
 * argument fails at the cast. Every branch returns Unit.
 */
package app.ui.events2

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity
import com.zalvator.app.ui.notification.NotificationLandingActivity
import com.zalvator.app.ui.product.detail.customviews.ActionProductView
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.isValidPhoneFormat
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.detail.SearchSellerModel
import kotlinx.coroutines.launch

class ViewEventHandler(
    val instance: Any?,
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(view: Any?): Any? {
        when (classId) {
            0 -> {
                // The layout is only cast. The click itself is forwarded to the product view's
                // add-to-cart handler.
                val constraint = view as ConstraintLayout

                (instance as ActionProductView).onAddToCartButtonClick.invoke()
            }

            1 -> {
                val item = view as SearchSellerModel
                val activity = instance as SearchDetailActivity
                // The seller is saved to search history together with the current keyword before
                // routing. This means the history records the keyword that was in effect when the
                // seller was picked.
                activity.searchViewModel.input.insertSearchHistory(
                    item,
                    activity.searchDetailViewModel.input.getKeyword()
                )
                // A shared static value, set before navigation so it is already in place when the
                // seller screen opens.
                AnalyticsEventHelper.eventEntryPoint = "Search"
                activity.routable.toSeller(activity, item.id)
            }

            2 -> {
                // A null page is ignored. A non-null page is submitted through the fragment's own
                // job in its lifecycle scope.
                val pagingData = view as PagingData<*>?
                val productListing = instance as ProductListingFragment
                pagingData?.let {
                    productListing.lifecycleScope.launch(block = ProductListingFragment.SubmitPagingDataOnlyJob(productListing, it))
                }
            }

            3 -> {
                val hashtagId = view as String
                val hashTagAct = instance as IdeaHashtagDetailActivity

                hashTagAct.run {
                    // If current user is guest mode
                    // After login the hashtag page is reloaded (secondResultLauncher refreshes it).
                    if (mainPageViewModel.input.isGuestMode)
                        routable.toAuth(this, true, secondResultLauncher)
                    else {
                        // Observing with an empty body subscribes to the follow result for the
                        // activity's lifecycle without using its value.
                        detailViewModel.input.followHashtag(hashtagId).observe(this) { }
                    }
                }
            }

            4 -> {
                // The grant result is never read, so notifications are fetched whether or not
                // permission was granted.
                val isGranted = view as Boolean
                val activity = instance as NotificationLandingActivity
                activity.lifecycleScope.launch {
                    activity.fetchBrazeNotification()
                }
            }

            5 -> {
                // The view is only type-checked. The activity passes itself as the starting
                // context for the chat route.
                view as View
                (instance as BaseActivity<*>).routable.toChatEntryPoint(instance)
            }

            6 -> {
                val data = view as RoomModel
                val shopFragment = instance as ShopFragment
                shopFragment.run {
                    // The stored analytic name is preferred. When it is null, an English name is
                    // built from name and subName, and the event is logged before navigating to
                    // the room's shop page.
                    viewModel.input.eventShopByRoomViewed(
                        data.analyticName ?: AnalyticsEventHelper.getEnglishName(
                            data.name,
                            data.subName
                        ),
                        "Shop Tab"
                    )
                    appRoutable.toShopByRoom(requireActivity(), data)
                }
            }

            7 -> {
                // The stored lambda receives the measured height in pixels. For example, a layout
                // 120 px tall calls it with 120.
                val coordinates = view as LayoutCoordinates
                (instance as (Int) -> Unit).invoke(coordinates.size.height)
            }

            else -> {
                // On any focus change, the phone text is replaced by its isValidPhoneFormat
                // result. The focus state itself is never inspected.
                view as FocusState
                val phoneNumber = instance as MutableState<String>
                phoneNumber.value = phoneNumber.value.isValidPhoneFormat()
            }
        }
        return Unit
    }
}
