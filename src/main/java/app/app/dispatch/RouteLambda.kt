package app.dispatch

import android.graphics.Bitmap
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.recyclerview.widget.ConcatAdapter
import callback.ActivityCallbackLambda
import com.zalvator.app.compose.util.navParcelableNullable
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.app.ui.loyalty.reward.LoyaltyRewardDetailActivity
import com.zalvator.app.ui.media.image.preview.PreviewImageCarouselActivity
import com.zalvator.app.ui.notification.detail.NotificationDetailActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.listing.ProductListingComposeActivity
import com.zalvator.app.ui.profile.hashtag.ProfileFollowingHashtagActivity
import com.zalvator.app.util.registerScreen
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.category.CategoryArgs
import com.zalvator.model.model.lifestyle.LifestyleModel
import com.zalvator.model.model.loyalty.redeem.RedeemDetailModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.notification.sortedNotifications
import com.zalvator.model.model.product.detail.WorryFreeModel
import com.zalvator.style.util.extension.saveImage
import com.zalvator.style.util.extension.visibleHeightPercentage
import kotlinx.coroutines.launch
import navString

/**
 * Shared callback whose behaviour is selected by [kind]; [target] is the object the callback was created for.
 */
class RouteLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
): Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? = when(kind) {
        // The non-null assertion throws on a null model, and finish() has already run by then.
        0 -> (target as LoyaltyRewardDetailActivity).run { val model = p1 as RedeemDetailModel?; finish(); routable.toLoyaltyRedeemDetail(this, model!!); Unit }
        1 -> (p1 as NavGraphBuilder).run {
            val activity = target as ProductListingComposeActivity
            // Every query placeholder in the route has a matching argument entry. The parcelable
            // arguments are nullable, and the string arguments default to an empty string.
            registerScreen(
                "productListing/ymal?placement={placement}&sellerId={sellerId}&category={category}&analytic={analytic}",
                listOf(navParcelableNullable("category", CategoryArgs::class.java), navParcelableNullable("analytic", AnalyticsEventModel::class.java), navString("sellerId", ""), navString("placement", "")),
                emptyList(),
                @Composable { com.zalvator.app.ui.product.listing.YouMayAlsoLikeContent(activity, it) }
            )
            registerScreen(
                "productListing/lifeStyle?lifestyle={lifestyle}&analytic={analytic}",
                listOf(navParcelableNullable("lifestyle", LifestyleModel::class.java), navParcelableNullable("analytic", AnalyticsEventModel::class.java)),
                emptyList(),
                @Composable { com.zalvator.app.ui.product.listing.LifestyleContent(activity, it) }
            )
            // Unlike the two routes above, this one omits the third argument and relies on its
            // default.
            registerScreen(
                "productListing/sellerRecommended?sellerId={sellerId}&analytic={analytic}&title={title}",
                listOf(navParcelableNullable("analytic", AnalyticsEventModel::class.java), navString("sellerId", ""), navString("title", "")),
                content = @Composable { com.zalvator.app.ui.product.listing.SellersPickContent(activity, it) }
            )
            Unit
        }
        // The authority string must match a FileProvider declared for the app, or sharing the
        // saved file fails.
        2 -> (target as PreviewImageCarouselActivity).run { val bitmap = p1 as Bitmap; saveImage("com.zalvator.app.prod.fileprovider", bitmap, ActivityCallbackLambda(this, 3)); Unit }
        // A null target registers the argument with no default value.
        3 -> (p1 as NavArgumentBuilder).run { type = NavType.StringArrayType; val defaultArray = target as Array<String>?; if (defaultArray != null) defaultValue = defaultArray }
        // When messageId is null or no message matches, indexOfFirst yields -1, and that value is
        // passed to notifyItemChanged unchanged.
        4 -> (target as ChatWindowActivity).run { val messageId = p1 as Long?; chatAdapter.notifyItemChanged(chatAdapter.currentList.indexOfFirst {
            messageId != null && it.messageId == messageId
        }) }
        // Visibility is evaluated only when the event equals 0L; any other value, including null,
        // does nothing.
        5 -> (target as IdeaPostLandingActivity).run { val event = p1 as Long?; when(event == 0L) {
                true -> positions.mapNotNull { position ->
                    when((concatAdapterLazy.value as ConcatAdapter).getItemViewType(position)) {
                        // Only image, video, blog and hashtag feed items count. Each must have an
                        // attached view that is more than 40% visible, and adapter positions with
                        // no view are dropped.
                        com.zalvator.app.R.layout.item_feed_image, com.zalvator.app.R.layout.item_feed_video, com.zalvator.app.R.layout.item_feed_blog, com.zalvator.app.R.layout.item_feed_hashtag -> layoutManager
                            ?.findViewByPosition(position)
                            ?.takeIf { it.visibleHeightPercentage > 40.0 }
                            ?.let { ideaAdapter.getItemAt(position) }
                            ?.let { position to it }
                        else -> null
                    }
                }.forEach {
                    val (position, ideaItem) = it
                    // Every qualifying item is reported again on each evaluation, so repeated
                    // calls can log the same position more than once.
                    ideaViewModelLazy.value.input.eventPostViewed(position, ideaItem, "Idea Listing Page")
                }
                else -> {}
            }; }
        6 -> (target as NotificationDetailActivity).run { val notifications = p1 as List<Any?>; lifecycleScope.launch { submitPromotionNotifications(notifications) }; Unit }
        // New notifications are appended to the current value (empty if none), and the whole list
        // is re-sorted. postValue makes this safe to call off the main thread, but two posts in
        // quick succession can read the same stale value.
        7 -> (target as MediatorLiveData<List<BrazeNotificationModel>>).run { val notifications = p1 as List<BrazeNotificationModel>; postValue((value.orEmpty() + notifications).sortedNotifications()) }
        // When target is null, the tag falls back to the receiver's class name.
        8 -> (p1 as SemanticsPropertyReceiver).run { testTag = (target as String?) ?: this.javaClass.name }
        // The title count and the empty-state visibility are updated immediately, while the list
        // itself is submitted asynchronously in lifecycleScope.
        9 -> (target as ProfileFollowingHashtagActivity).run { val hashtags = p1 as List<Any?>; lifecycleScope.launch { submitHashtags(hashtags) }; titleAdapter.text = resources.getString(com.zalvator.di.R.string.hashtag_items).format(hashtags.size); titleAdapter.notifyDataSetChanged(); binding.layoutEmpty.visibility = if (hashtags.isNotEmpty()) View.GONE else View.VISIBLE }
        // Returns a Boolean membership test; target must be a List.
        10 -> p1 in (target as List<*>)
        else -> (target as ProductDetailFragment).run { val worryFreeModel = p1 as WorryFreeModel; when { worryFreeModel.linkUrl.isNullOrEmpty().not() -> appRoutable.toInAppWebView(fragmentActivity, worryFreeModel.linkUrl.toDefaultValue()); else -> {} }; Unit }
    }
}
