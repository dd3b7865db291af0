/*
 * Runs one of three two-argument callbacks against target, picked by tag. Tag 0 handles a tap on a
 * banner card. It logs the click, routes the redirect URL to a home tab, a deep link or an in-app
 * web view, and then updates the content card. Tag 1 writes a string into a Compose state. Every
 * other tag sets the analytics entry point and opens a post detail screen.
 */
package app.ui.callbacks3

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.deeplink.DeepLinkPath
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.model.HomeNavigationUiTab
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.util.extensions.isAppScheme
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.notification.BrazeNotificationModel

class TaggedFunction2(val target: Any, val tag: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (tag) {
        0 -> {
            // Tag 0: first is the tapped banner card and second its zero-based position.
            first as BrazeNotificationModel; second as Int; with(target as ForYouFragmentV2) {
                    // Analytics takes a one-based position, so the banner at position 0 is
                    // reported as 1.
                    forYouViewModelV2.input.eventBannerClicked(
                        "For You Hero Banner",
                        second + 1,
                        first
                    )
                    // When redirectUrl is null, all navigation is skipped, but the content-card
                    // update below still runs.
                    first.redirectUrl?.let { url ->
                        Uri.parse(url).let { uri ->
                            if (requireActivity().isAppScheme(uri)) {
                                // The path is resolved only for URIs that pass isAppScheme, and
                                // the when below chooses the route from it.
                                val deeplinkPath = ForYouFragment.getDeepLinkPath(
                                    requireContext(),
                                    uri
                                )

                                when (deeplinkPath) {
                                    DeepLinkPath.SHOP_TAB -> {
                                        // The check passes only when the URI has at least one path
                                        // segment. An app link with no path leaves the current tab
                                        // unchanged.
                                        if (uri.pathSegments?.lastOrNull() != null) {
                                            homeViewModel.input.setCurrentFragmentPage(HomeNavigationUiTab.SHOP)
                                        }
                                    }

                                    DeepLinkPath.IDEA_TAB -> {
                                        if (uri.pathSegments?.lastOrNull() != null) {
                                            homeViewModel.input.setCurrentFragmentPage(HomeNavigationUiTab.HOME_TRENDS)
                                        }
                                    }

                                    DeepLinkPath.SERVICE_INSTALLER -> {
                                        // A last segment of chat or services is routed as a full
                                        // deep link. Any other last segment, including none, only
                                        // switches the home screen to the SERVICE tab.
                                        if (uri.pathSegments.lastOrNull() == "chat") {
                                            appRoutable.toDeeplink(
                                                requireActivity(),
                                                Uri.parse(url),
                                            )
                                        } else if (uri.pathSegments.lastOrNull() == "services") {
                                            appRoutable.toDeeplink(
                                                requireActivity(),
                                                Uri.parse(url),
                                            )
                                        } else {
                                            homeViewModel.input.setCurrentFragmentPage(HomeNavigationUiTab.SERVICE)
                                        }
                                    }

                                    else -> {
                                        // Every other resolved path is handed to the deep link
                                        // router with a freshly parsed copy of the URL.
                                        appRoutable.toDeeplink(
                                            requireActivity(),
                                            Uri.parse(url),
                                        )
                                    }
                                }
                            } else {
                                // Unlike the click event above, the promotion event receives the
                                // zero-based position unchanged, so the first banner is sent here
                                // as 0.
                                forYouViewModelV2.input.eventFirebasePromotion(first, second)
                                appRoutable.toInAppWebView(requireActivity(), url)
                            }
                        }
                    }
                    // This runs after any navigation, or after none, and sends the banner id with
                    // a constant second argument.
                    forYouViewModelV2.input.updateContentCard(
                        NotificationRequest(
                            (first).id,
                            "ID"
                        )
                    )
                }
        }
        1 -> {
            // Tag 1 stores first in the state; the Boolean second is checked by its cast but not used.
            first as String; second as Boolean; with(target as MutableState<String>) {
                    value = first
                }
        }
        else -> {
            first as String; second as Int
            // The global entry point is set before routing, so it is already in place when
            // toPostDetail is called.
            AnalyticsEventHelper.eventEntryPoint = "Similar Idea"
            with(target as IdeaPostDetailActivity) {
                        // The string and the int are passed through unchanged, together with the
                        // activity's resultPostLauncher.
                        routable.toPostDetail(
                            this,
                            first,
                            second,
                            resultPostLauncher,
                        )
                    }
        }
        }
        // Unit is returned for every tag.
        return Unit
    }
}
