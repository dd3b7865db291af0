/*
 * Handles a two-argument click callback, with the stored kind choosing the screen. Kind 0 handles
 * a For You banner click: it logs the click, routes on the notification's redirect URL, then
 * updates the content card. Any other kind opens product detail from the room screen, with an
 * analytics model attached. A target or argument of the wrong type throws ClassCastException at
 * the casts.
 */
package app.ui.callbacks3

import android.net.Uri
import com.zalvator.app.ui.deeplink.DeepLinkPath
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.model.HomeNavigationUiTab
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.app.util.extensions.isAppScheme
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.product.ProductModel

// Shared two-argument item callback; [kind] selects which screen handles the click on [target].
class ScreenActionHandler2(val target: Any, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val braze = p1 as BrazeNotificationModel
                val index = p2 as Int
                val fragment = target as ForYouFragment
                // The position is reported as 1-based, so index 0 is logged as 1.
                fragment.shopViewModel.input.eventBannerClicked("For You Hero Banner", index + 1, braze, "For You Tab")
                if (braze.redirectUrl != null) {
                    val url: String? = braze.redirectUrl
                    if (url != null) {
                        val uri = Uri.parse(url)
                        // App-scheme links are routed inside the app. Any other URL logs a
                        // promotion view and opens in the in-app web view.
                        if (fragment.requireActivity().isAppScheme(uri)) {
                            when (ForYouFragment.getDeepLinkPath(fragment.requireContext(), uri)) {
                                DeepLinkPath.SHOP_TAB -> {
                                    // The tab switch happens only when the URI has at least one
                                    // path segment. A bare shop link with no path does nothing
                                    // here.
                                    if (uri.pathSegments?.lastOrNull() != null) {
                                        fragment.homeViewModel.input.setCurrentFragmentPage(HomeNavigationUiTab.SHOP)
                                    }
                                }

                                DeepLinkPath.IDEA_TAB -> {
                                    if (uri.pathSegments?.lastOrNull() != null) {
                                        fragment.homeViewModel.input.setCurrentFragmentPage(HomeNavigationUiTab.HOME_TRENDS)
                                    }
                                }

                                DeepLinkPath.SERVICE_INSTALLER -> {
                                    // The "chat" and "services" endings go through the full
                                    // deep-link route. Any other last segment, including none,
                                    // only switches to the SERVICE tab.
                                    if (uri.pathSegments.lastOrNull() == "chat") {
                                        fragment.appRoutable.toDeeplink(fragment.requireActivity(), Uri.parse(url))
                                    } else if (uri.pathSegments.lastOrNull() == "services") {
                                        fragment.appRoutable.toDeeplink(fragment.requireActivity(), Uri.parse(url))
                                    } else {
                                        fragment.homeViewModel.input.setCurrentFragmentPage(HomeNavigationUiTab.SERVICE)
                                    }
                                }

                                else -> fragment.appRoutable.toDeeplink(fragment.requireActivity(), Uri.parse(url))
                            }
                        } else {
                            fragment.notificationViewModel.input.eventFirebasePromotionView(braze, index)
                            fragment.appRoutable.toInAppWebView(fragment.requireActivity(), url)
                        }
                    }
                }
                // This runs after every branch, including a null redirect URL, so the card is
                // updated by its id whether or not navigation happened.
                fragment.notificationViewModel.input.updateContentCard(NotificationRequest(braze.id, "ID"))
                Unit
            }

            else -> {
                // This branch takes every kind other than 0, not only 1.
                val product = p1 as ProductModel
                p2 as Int
                val activity = target as RoomActivity
                val pageTitle = activity.pageTitle
                // The page title fills both the first and third fields. The entry point combines
                // the "Products" section with the activity's analytic name after toDefaultValue.
                val analyticsEventModel = AnalyticsEventModel(pageTitle, "totalProducts", pageTitle, null, null, null, null, null, null, null, null, null, null, null, null, AnalyticsPropertiesValue.PageEntryPointData.RoomPage.getEntryPointProductBySection("Products", activity.analyticName.toDefaultValue()))
                activity.routable.toProductDetail(activity, product, null, false, null, null, null, null, null, analyticsEventModel)
                Unit
            }
        }
    }
}
