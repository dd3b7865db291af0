/*
 * Runs one of three screen actions from a two-argument callback, chosen by caseIndex. Each branch
 * casts the shared activity to one specific screen and casts its two arguments to the types that
 * branch expects, so a mismatched index, activity or argument throws at the cast. Case 0 forwards
 * a tapped search-history item together with analytics data. Case 1 records a notification tap and
 * then opens its link. Every other index scrolls a product detail page to a section.
 */
package app.ui.handlers2

import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.notification.NotificationLandingActivity
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.util.extensions.isAppScheme
import com.zalvator.app.util.extensions.toSafeUri
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.search.history.SearchHistoryModel

/**
 * caseIndex is fixed at construction, so one instance always runs the same branch, and activity
 * must be the screen that branch casts to.
 */
class ClickActionFunction(val activity: BaseActivity<*>, val caseIndex: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (caseIndex) {
            0 -> {
                // item may be null, and then searchTerm is null too. The position arrives
                // zero-based and is reported one-based, so position 0 becomes tilePosition 1.
                val item = first as SearchHistoryModel?
                val position = second as Int
                (activity as SearchDetailActivity).onSearchHistoryClicked(
                    item, AnalyticsEventModel(
                        tilePosition = position.inc(),
                        searchArea = "Recent Search Result",
                        searchTerm = item?.text
                    )
                )
            }
            1 -> {
                // This is a non-null cast, so a null first throws here before any analytics is
                // sent.
                val brazeNotificationModel = first as BrazeNotificationModel

                val position = second as Int

                val landingActivity = activity as NotificationLandingActivity

                // This sets a shared field on AnalyticsEventHelper rather than a local value, so
                // it stays set after the handler returns.
                AnalyticsEventHelper.eventEntryPoint = "All Notification"
                landingActivity.viewModel.input.eventNotificationClicked(brazeNotificationModel)
                landingActivity.viewModel.input.eventPromotionViewed(
                    brazeNotificationModel,
                    "Promotion Notification"
                )
                landingActivity.viewModel.input.eventFirebasePromotionView(brazeNotificationModel, position)


                // The content card is updated with a request built from the notification id and
                // the fixed string "ID".
                landingActivity.viewModel.input.updateContentCard(
                    NotificationRequest(
                        brazeNotificationModel.id,
                        "ID"
                    )
                )

                // No navigation happens if redirectUrl is null or toSafeUri yields null.
                // App-scheme URIs go through the deeplink router, and any other URI opens the raw
                // url string in the in-app web view.
                brazeNotificationModel.redirectUrl?.toSafeUri()?.let {
                    if (landingActivity.isAppScheme(it)) {
                        landingActivity.routable.toDeeplink(landingActivity, it)
                    } else {
                        brazeNotificationModel.redirectUrl.let { url ->
                            landingActivity.routable.toInAppWebView(landingActivity, url)
                        }
                    }
                }
            }

            else -> {
                // The argument order is reversed from the other cases: first is the section
                // position and second is the section name.
                val position = first as Int
                val name = second as String
                val detailActivity = activity as ProductDetailActivity


                // The comparison is against a string resource, so the review event fires only when
                // name equals that resource's text in the current locale. The scroll on the next
                // step runs in either case.
                if (name == detailActivity.resources.getString(R.string.product_section_review)) {
                    detailActivity.productDetailViewModel.input.eventReviewSectionNavigationClicked()
                }

                detailActivity.productDetailViewModel.input.scrollToPosition(position)
            }
        }



    }

}
