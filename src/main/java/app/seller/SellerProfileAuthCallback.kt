/*
 * Handles a request to chat with a seller by first storing the seller id as the activity's pending
 * route, then either opening authentication or going straight to the seller chat.
 */
package app.seller

import com.zalvator.app.ui.seller.compose.SellerComposeActivity
import com.zalvator.domain.util.AnalyticsEventHelper

class SellerProfileAuthCallback(val activity: SellerComposeActivity) :
    Function2<String, Boolean, Unit> {
    override fun invoke(
        sellerId: String, requireAuthentication: Boolean
    ) {
        activity.pendingRoute = sellerId
        if (requireAuthentication) {
            // Sets the shared entry point label before the authentication screen is opened.
            AnalyticsEventHelper.eventEntryPoint = "Seller Profile"
            activity.routable.toAuth(activity, false, activity.activityLauncher)
        } else {
            activity.toChatSeller(sellerId)
        }
    }

}
