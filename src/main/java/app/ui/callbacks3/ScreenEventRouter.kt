/*
 * Dispatches a callback argument to one of several screen handlers selected by kind, using target
 * as the receiver and casting both to the types each branch expects. Two branches react only to a
 * scroll offset of exactly 0, and some of their analytics events are guarded by a once-only flag
 * kept on the host. Other branches handle account, order, image-picker and post results or toggle
 * loading views. Targets typed as functions use a nullable cast, so a null target there skips the
 * call, whereas other branches throw on null. Kind 3 returns the result of putParameters and every
 * other branch returns Unit.
 */
package app.ui.callbacks3

import android.view.View

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptionsBuilder

import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.app.ui.profile.account.ManageAccountActivity
import com.zalvator.app.ui.shippingaddress.viewholder.ShippingAddressViewHolder
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.app.ui.ugc.common.action.UGCPostAction
import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.app.util.extensions.snackError
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.model.model.product.analytics.ProductAddToWishlistProperties
import com.zalvator.model.model.profile.account.ManageAccountModel

import kotlinx.coroutines.launch

class ScreenEventRouter(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val host = target
        when (kind) {

            0 -> {
                // A null offset never equals 0L, so a null argument triggers none of the events
                // below.
                val offsetPixels = p1 as Long?
                host as ForYouFragment
                // The Just For You carousel event needs visibility, a zero offset and
                // justForYouViewed still false; setting the flag afterwards stops later
                // zero-offset callbacks from sending it again.
                val shouldTrigger = host.justForYouVisible && !host.justForYouViewed && (offsetPixels == 0L)
                if (shouldTrigger) {
                    host.shopViewModel.input.eventCarouselViewed(
                        recommendProductAnalytics = host.forYouViewModel.recommendProductAnalytics,
                        view_item_list_id = "justForYou",
                        view_item_list_name = "For You Tab",
                        modelId = host.forYouViewModel.recommendProductAnalytics?.recommendationModelId,
                    )
                    host.justForYouViewed = true // Mark justForYou carousel as shown
                }

                // Track hero banner visibility when scrolled into view
                if (offsetPixels == 0L && host.heroBannerVisible) {
                    val banner = host.braze
                    val currentIndex = host.scanIndex
                    // A scanIndex of -1 or less sends no banner event, and the position is
                    // one-based, so index 0 is reported as 1.
                    if (currentIndex > -1) {
                        host.shopViewModel.input.eventBannerViewed(
                            bannerName = "For You Hero Banner",
                            position = currentIndex + 1,
                            braze = banner,
                            screenName = "For You Tab"
                        )
                    }
                }

                // Unlike the carousel event, the homecare and personalized-advice events have no
                // once-only flag here and fire on each zero-offset callback while their flags are
                // true.
                if (offsetPixels == 0L && host.homecareBannerVisible) {
                    host.forYouViewModel.input.eventHomecareBannerViewed()
                }

                if (offsetPixels == 0L && host.personalizedAdviceTabViewed) {
                    host.forYouViewModel.input.eventPersonalizedAdviceTabViewed()
                }
            }

            1 -> {
                p1 as MaterialButton
                host as ImagePickerActivity
                // The profile-image event is sent and the loading view shown before the coroutine
                // starts.
                host.viewModel.input.eventProfileImageUpdated()
                host.showLoadingView()
                // The hooks run in a coroutine on the activity's lifecycleScope, which is
                // cancelled when the activity's lifecycle is destroyed.
                host.lifecycleScope.launch {
                    doOnStart {
                        host.showProgress()
                    }
                    doOnComplete {
                        host.hideProgress()
                    }
                    doOnSuccess { avoidDotsBitmap ->
                        if (isSuccess) {
                            // On success the temporary URI, when present, is deleted through the
                            // content resolver before the crop result is handled.
                            avoidDotsBitmap.avoidDotsUri?.let {
                                host.contentResolver.deleteUri(it)
                            }
                            host.handleImageCropResult(avoidDotsBitmap, isFromConfirmAvatarDialog = false)
                        } else {
                            val err = host.getString(R.string.common_default_error)
                            // On failure the snackbar shows message(), or the common default error
                            // when that is null.
                            host.snackError(message() ?: err)
                        }
                    }
                }
            }

            2 -> {
                val opts = p1 as NavOptionsBuilder
                val target = host as String
                opts.popUpTo(target) { inclusive = true }
            }

            3 -> {
                host as ProductAddToWishlistProperties

                return host.putParameters(p1 as ParametersBuilder)
            }

            4 -> {
                val model = p1 as ManageAccountModel?
                host as ManageAccountActivity
                // An error code takes precedence over status; a null model reaches the else branch
                // and reports failure with a null code.
                if (model?.errorCode != null) {
                    host.showRetainAccountFailure(errorCode = model?.errorCode)
                } else {
                    when (model?.status) {
                        "SUCCESS" -> {
                            host.snackbarNegative(host.getString(R.string.account_retain_confirm_success))
                            // After a successful retain, the profile is reloaded through
                            // getProfileWithoutCache.
                            host.profileViewModel.input.getProfileWithoutCache()
                        }

                        else -> host.showRetainAccountFailure(null)
                    }
                }
            }

            5 -> {
                p1 as MobileOrderDetailShipmentModel?
                host as MyOrderDetailFragment
                // Chat opens only when orderDetailModel holds a value, and the entry point is set
                // before toChatWindow is called.
                host.orderDetailViewModel.orderDetailModel.value?.apply {
                    AnalyticsEventHelper.eventEntryPoint = "Order Detail Page"
                    host.getAppRoutable().toChatWindow(
                        activity = host.requireActivity(),
                        shopId = sellerId.toString(),
                        orderNo = orderNo,
                        orderId = id
                    )
                }
            }

            6 -> {
                val text = p1 as Pair<*, *>
                (host as Function2<Int, Pair<*, *>, Any?>?)?.invoke(0, text)
            }

            7 -> {
                val model = p1 as GeneralModel?
                host as OrderFragment
                // Only a SUCCESS status opens the cart; a null model or any other status does
                // nothing.
                when (model?.status) {
                    "SUCCESS" -> host.getAppRoutable().toMyCartV2(host.requireActivity())
                    else -> {}
                }
            }

            8 -> {
                p1 as View

                host as ShippingAddressViewHolder
                host.onItemClick.invoke()
            }

            9 -> {
                p1 as MaterialButton

                (host as Function0<*>?)?.invoke()
            }

            10 -> {
                val offsetPixels = p1 as Long?
                host as RoomActivity
                // popularProductVisible works as a once-only flag: the carousel event fires on the
                // first zero offset and is skipped once the flag is set.
                val shouldTrigger = offsetPixels == 0L && !host.popularProductVisible
                if (shouldTrigger) {
                    host.viewModel.input.eventCarouselViewed(view_item_list_id = "popularProducts", view_item_list_name = host.pageTitle, modelId = host.viewModel.getPopularProductModelId())
                    host.popularProductVisible = true
                }
            }

            11 -> {
                val isLastPage = p1 as Boolean
                host as MutableState<Boolean>
                host.value = isLastPage
            }

            12 -> {
                // true shows the loading view and false dismisses it.
                val isShow = p1 as Boolean
                host as CreateUGCPostActivity
                if (isShow) {
                    host.showLoadingView()
                } else {
                    host.dismissLoadingView()
                }
            }

            else -> {
                // Reached for any kind not matched above. Only ItemClick navigates, passing
                // resultUGCPostDetailLauncher so the next detail screen opens through this
                // activity's launcher.
                val uiState = p1 as UGCPostAction
                host as UGCPostDetailActivity
                when (uiState) {
                    is UGCPostAction.ItemClick -> {
                        // Set entry point to Similar UGC Post Suggestion
                        AnalyticsEventHelper.eventEntryPoint = "Similar UGC Post Suggestion"
                        // Navigate to the clicked UGC post details
                        host.routable
                            .toUGCPostDetail(activity = host, postId = uiState.ugcPostModel.id.toDefaultValue(),
                                position = uiState.position, resultLauncher = host.resultUGCPostDetailLauncher)
                    }

                    else -> {}
                }
            }
        }
        return Unit
    }
}
