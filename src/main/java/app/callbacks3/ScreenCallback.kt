/*
 * Serves one callback shape for several unrelated screens. The integer id picks a branch, and that
 * branch casts the stored instance and the single argument to the types it expects, then acts on
 * them. A wrong pairing of id, instance and argument fails with a ClassCastException at the cast.
 * Each branch except id 3 returns Unit. Id 3 returns whatever the notification's mapper returns
 * for the given builder.
 */
package app.callbacks3

import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity
import com.zalvator.app.ui.idea.post.similarproduct.PostDetailSimilarProductActivity
import com.zalvator.app.ui.loyalty.redeem.LoyaltyRedeemDetailActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.CartsCountModel
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.notification.analytics.NotificationViewProperties
import kotlinx.coroutines.launch

class ScreenCallback(
    val instance: Any,
    val id: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val data = p1 as CartsCountModel
                (instance as MainActivity).apply {
                    updateCartBadge(data.count.toDefaultValue(), null)
                }
            }

            1 -> {
                val isCameraMode = p1 as Boolean
                val activity = instance as SearchDetailActivity

                // True shows the camera icon, and false shows the clear icon.
                if (isCameraMode) activity.setCameraIconMode()
                else activity.setClearIconMode()
            }

            2 -> {
                val pagingData = p1 as PagingData<*>
                val activity = instance as IdeaHashtagDetailActivity
                // The timer is reset before it starts, so each new page of data begins a fresh
                // countdown instead of continuing the earlier one.
                activity.reloadTimer.apply {
                    reset()
                    start()
                }
                // submitData is a suspend function, so it runs in a coroutine tied to the
                // activity's lifecycle. The cast restores the element type that the untyped
                // argument lost.
                activity.lifecycleScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    activity.feedAdapter.submitData(pagingData as PagingData<IdeaFeedContentModel>)

                }
            }

            3 -> {
                val builder = p1 as ParametersBuilder

                val notification = instance as NotificationViewProperties
                // The notification's own parameters are added to the builder.
                return notification.mapToProperties().invoke(builder)
            }

            4 -> {
                // The integer is only type-checked. The bottom sheet is hidden whatever its value,
                // and nothing happens if the behavior is null.
                p1 as Int
                val postSimilar = instance as PostDetailSimilarProductActivity
                postSimilar.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }

            5 -> {
                // Places the stored Placeable at offset (0, 0) inside the given scope.
                // placeRelative mirrors the x position in right-to-left layouts.
                val scope = p1 as Placeable.PlacementScope
                val view = instance as Placeable
                with(scope) { view.placeRelative(0, 0) }
            }

            6 -> {
                val notifications = p1 as List<BrazeNotificationModel>
                (instance as ShopFragment).run {
                    // Splits the list by type into three banner groups. Items of any other type
                    // are dropped.
                    val heroBanners =
                        notifications.filter { it.type == BrazeNotificationModel.Type.SHOP_HERO_BANNER }
                    val secondBanners =
                        notifications.filter { it.type == BrazeNotificationModel.Type.SHOP_BANNER_1 }
                    val thirdBanners =
                        notifications.filter { it.type == BrazeNotificationModel.Type.SHOP_BANNER_2 }

                    // Hero banners are capped at 20. A list of 25 keeps its first 20, while a list
                    // of 20 or fewer is kept whole.
                    this.notifications =
                        if (heroBanners.size > 20) heroBanners.subList(0, 20) else heroBanners

                    heroBannerAdapter.value.items = this.notifications.toDefaultValue()
                    // Each space adapter's visibility follows whether its own group has items, so
                    // an empty group hides its space.
                    heroSpaceAdapter.value.show(heroBannerAdapter.value.items.isNotEmpty())

                    //  update second banner
                    secondBannerSpaceAdapter.value.show(secondBanners.isNotEmpty())
                    secondBannerAdapter.value.setItems(secondBanners)
                    thirdBannerSpaceAdapter.value.show(thirdBanners.isNotEmpty())
                    thirdBannerAdapter.value.setItems(thirdBanners)

                    // Stops the pull-to-refresh indicator once all three groups are applied.
                    binding.layoutRefresh.isRefreshing = false
                }
            }

            else -> {
                // The button is only type-checked. Any id not matched above ends up here and
                // triggers the redeem detail activity's back handling.
                val button = p1 as MaterialButton
                val activity = instance as LoyaltyRedeemDetailActivity
                activity.onBackPressed()
            }
        }
        return Unit
    }
}
