/*
 * Implements one Function1 whose invoke switches on kind to run navigation and UI callbacks. They
 * open a redeem detail, register three product-listing destinations, configure a String-array
 * navigation argument, merge notification batches into LiveData, set a Compose test tag, test list
 * membership, or open an in-app web view for a link. Kind values skip numbers, so any unlisted
 * value, such as 2, 4 or 9, falls to the ProductDetailFragment branch. Casts make a wrong
 * target/p1 pairing throw ClassCastException at call time.
 */
package app.dispatch

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import com.zalvator.app.compose.util.navParcelableNullable
import com.zalvator.app.ui.loyalty.reward.LoyaltyRewardDetailActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.lifestyle.ProductListingLifestyleScreen
import com.zalvator.app.ui.product.listing.ProductListingComposeActivity
import com.zalvator.app.ui.product.ymal.ProductListingYouMayAlsoLikeScreen
import com.zalvator.app.ui.seller.compose.product.listing.SellersPickProductListingScreen
import com.zalvator.app.util.registerScreen
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.category.CategoryArgs
import com.zalvator.model.model.lifestyle.LifestyleModel
import com.zalvator.model.model.loyalty.redeem.RedeemDetailModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.notification.sortedNotifications
import com.zalvator.model.model.product.detail.WorryFreeModel
import unnamed.navString

/**
 * Shared callback whose behaviour is selected by [kind]; [target] is the object the callback was created for.
 */
class RouteLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
): Function1<Any?, Any?> {
    /**
     * The closing else branch opens the in-app web view only when linkUrl is neither null nor
     * empty, and otherwise does nothing.
     */
    public override fun invoke(p1: Any?): Any? = when(kind) {
        // The activity is finished before routing, and the redeem model must be non-null because
        // of the !! on it.
        0 -> (target as LoyaltyRewardDetailActivity).run { val model = p1 as RedeemDetailModel?; finish(); routable.toLoyaltyRedeemDetail(this, model!!); Unit }
        // The NavGraphBuilder arrives as p1 while the activity comes from target, and the screen
        // lambdas capture that activity for back and cart handling.
        1 -> (p1 as NavGraphBuilder).run {
            val activity = target as ProductListingComposeActivity
            // Each placeholder in the route's query matches the name of one declared argument, for
            // example sellerId and placement here.
            registerScreen(
                "productListing/ymal?placement={placement}&sellerId={sellerId}&category={category}&analytic={analytic}",
                listOf(navParcelableNullable("category", CategoryArgs::class.java), navParcelableNullable("analytic", AnalyticsEventModel::class.java), navString("sellerId", ""), navString("placement", "")),
                emptyList(),
                @Composable { ProductListingYouMayAlsoLikeScreen(backValue = { activity.onBackPressedDispatcher.onBackPressed() }, onCartClick = { activity.routable.toMyCartV2(activity) }) }
            )
            // As with the first route, back delegates to the activity's onBackPressedDispatcher
            // and cart opens toMyCartV2.
            registerScreen(
                "productListing/lifeStyle?lifestyle={lifestyle}&analytic={analytic}",
                listOf(navParcelableNullable("lifestyle", LifestyleModel::class.java), navParcelableNullable("analytic", AnalyticsEventModel::class.java)),
                emptyList(),
                @Composable { ProductListingLifestyleScreen(onBackClick = { activity.onBackPressedDispatcher.onBackPressed() }, onCartClick = { activity.routable.toMyCartV2(activity) }) }
            )
            // This call passes content by name, so the third parameter keeps registerScreen's
            // default instead of an explicit empty list.
            registerScreen(
                "productListing/sellerRecommended?sellerId={sellerId}&analytic={analytic}&title={title}",
                listOf(navParcelableNullable("analytic", AnalyticsEventModel::class.java), navString("sellerId", ""), navString("title", "")),
                content = @Composable { SellersPickProductListingScreen(onBack = { activity.onBackPressedDispatcher.onBackPressed() }, onCartClick = { activity.routable.toMyCartV2(activity) }) }
            )
            // The explicit Unit keeps this branch's result from being registerScreen's return
            // value.
            Unit
        }
        // Mirrors the Long argument setup: the type is always set to StringArray, and a default is
        // applied only when target is non-null.
        3 -> (p1 as NavArgumentBuilder).run { type = NavType.StringArrayType; val defaultArray = target as Array<String>?; if (defaultArray != null) defaultValue = defaultArray }
        // New notifications are appended to the current value (empty if none), and the whole list
        // is re-sorted. The update is applied on the main thread, so this is safe to call off the
        // main thread and each batch is merged with the value left by the previous one.
        7 -> (target as MediatorLiveData<List<BrazeNotificationModel>>).run { val notifications = p1 as List<BrazeNotificationModel>; Handler(Looper.getMainLooper()).post { value = (value.orEmpty() + notifications).sortedNotifications() }; Unit }
        // When target is null, the tag falls back to the receiver's runtime class name.
        8 -> (p1 as SemanticsPropertyReceiver).run { testTag = (target as String?) ?: this.javaClass.name }
        // Returns whether p1 is an element of the target list.
        10 -> p1 in (target as List<*>)
        else -> (target as ProductDetailFragment).run { val worryFreeModel = p1 as WorryFreeModel; when { worryFreeModel.linkUrl.isNullOrEmpty().not() -> appRoutable.toInAppWebView(fragmentActivity, worryFreeModel.linkUrl.toDefaultValue()); else -> {} }; Unit }
    }
}
