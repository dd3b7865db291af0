/*
 * Dispatches one callback object over nine behaviors chosen by the integer [kind] fixed at
 * construction, with [target] holding the screen, state or default value the chosen branch acts
 * on. Kinds 0 and 6 configure navigation arguments. The other kinds handle share text, chat user
 * updates, notification clicks, tax invoice removal, shop category clicks, layout width capture
 * and opening an installation details page. Every branch returns Unit.
 */
package unnamed

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.core.view.isVisible
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.checkout.model.TaxInvoiceEventActions
import com.zalvator.app.ui.checkout.tax.TaxInvoiceBottomSheetDialogFragment
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity
import com.zalvator.app.ui.notification.detail.NotificationDetailActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.launchDefaultShareWithText
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.di.R
import com.zalvator.domain.repository.ChatRepositoryImpl
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.model.model.chat.user.ChatUserModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.notification.NotificationType
import com.zalvator.model.model.order.OrderNavigation
import com.zalvator.style.util.extension.loadImage
import java.util.concurrent.TimeUnit

// Bundles several screen callbacks, selected by [kind], each acting on [target].
class ToolbarAndClickAction(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Each kind expects a specific type for both argument and target; any mismatch throws a
     * ClassCastException.
     */
    override fun invoke(argument: Any?): Any {
        // Kinds 0 to 7 each match one branch; every other value, including negatives, falls
        // through to the final branch.
        when (kind) {
            0 -> {
                val arg = argument as NavArgumentBuilder
                // Unlike kind 6, this branch leaves nullability untouched, and a null target sets
                // no default.
                arg.type = NavType.StringType
                (target as String?)?.let { arg.defaultValue = it }
                return Unit
            }

            1 -> {
                val shareText = argument as String
                val activity = target as IdeaHashtagDetailActivity
                activity.launchDefaultShareWithText(shareText)
                return Unit
            }

            2 -> {
                val updatedChatUser = argument as ChatUserModel
                val chatWindowActivity = target as ChatWindowActivity
                val binding = chatWindowActivity.binding
                // The service provider id is derived from the updated user's id before the toolbar
                // is rebuilt, so the activity follows whichever user this update describes.
                chatWindowActivity.serviceProviderId =
                    ChatRepositoryImpl.convertSendBirdToDefaultServiceProviderId(
                        updatedChatUser.userId.toDefaultValue()
                    )
                val toolbar = binding.includeToolbar.layoutToolbarChatHeader
                toolbar.tvTitle.text = updatedChatUser.name
                toolbar.viewStatus.background = AppCompatResources.getDrawable(
                    toolbar.root.context,
                    if (updatedChatUser.isOnline) R.drawable.ic_online_status else R.drawable.ic_offline_status
                )
                // diff is the time in milliseconds since the user was last seen. daysDiff
                // truncates it to whole hours and then to whole days, so 47 hours gives 1 day.
                val diff = System.currentTimeMillis() - updatedChatUser.lastSeenAt.toDefaultValue()
                val daysDiff = TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours(diff))
                // Online users get the active label, and a null or negative lastSeenAt gives the
                // inactive label. Otherwise the smallest fitting unit is used: a diff of 3 hours
                // gives minutes 180 and hours 3, so the hours-ago string is formatted with 3.
                toolbar.tvStatus.text = when {
                    updatedChatUser.isOnline -> toolbar.getString(R.string.chat_active)
                    (updatedChatUser.lastSeenAt ?: -1L) < 0 -> toolbar.getString(R.string.chat_inactive)
                    else -> {
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                        val hours = TimeUnit.MILLISECONDS.toHours(diff)
                        val days = TimeUnit.HOURS.toDays(hours)
                        when {
                            minutes < 60 -> chatWindowActivity.getString(R.string.time_ago_minutes_ago)
                                .format(minutes)

                            hours < 24 -> chatWindowActivity.getString(R.string.time_ago_hours_ago)
                                .format(hours)

                            days < 7 -> chatWindowActivity.getString(R.string.time_ago_days_ago)
                                .format(days)

                            // Week, month and year counts use integer division, so 20 days shows 2
                            // weeks and 45 days shows 1 month.
                            days in 8..29 -> chatWindowActivity.getString(R.string.time_ago_weeks_ago)
                                .format(days / 7)

                            days in 30..364 -> chatWindowActivity.getString(R.string.time_ago_months_ago)
                                .format(days / 30)

                            days >= 365 -> chatWindowActivity.getString(R.string.time_ago_years_ago)
                                .format(days / 365)

                            else -> chatWindowActivity.getString(R.string.chat_inactive)
                        }
                    }
                }
                // Visibility uses daysDiff, which is computed the same way as days. Only users who
                // are online or were seen under 7 whole days ago show a status line.
                toolbar.tvStatus.isVisible = updatedChatUser.isOnline || daysDiff < 7
                loadImage(
                    updatedChatUser.profileUrl,
                    toolbar.ivProfile,
                    R.drawable.ic_profile_placeholder,
                    R.drawable.ic_profile_placeholder
                )
                // Chat initiation is reported with the product, order and installer values already
                // stored on the activity, after the toolbar has been updated.
                chatWindowActivity.chatViewModel.input.eventChatInitiated(
                    chatWindowActivity.productId,
                    chatWindowActivity.orderNo,
                    chatWindowActivity.isInstaller
                )
                return Unit
            }

            3 -> {
                val model = argument as BrazeNotificationModel
                val activity = target as NotificationDetailActivity
                // The global entry point is assigned before the click event and navigation run.
                // ORDER notifications get the order label, and every other type gets the promotion
                // label.
                AnalyticsEventHelper.eventEntryPoint =
                    if (activity.notificationType == NotificationType.ORDER) "Order Notification" else "Promotion Notification"
                activity.notificationViewModel.input.eventNotificationClicked(model)
                // The status value is used as an index into the OrderNavigation values, so it must
                // be a valid ordinal or the array access throws.
                activity.routable.toOrder(
                    activity,
                    OrderNavigation.values()[model.status.toDefaultValue()]
                )
                // After navigating, the content card is updated with a request that pairs the
                // notification id with the fixed "ID" value.
                activity.notificationViewModel.input.updateContentCard(
                    NotificationRequest(
                        model.id,
                        "ID"
                    )
                )
                return Unit
            }

            4 -> {
                // If taxInvoiceAction is null the click has no effect; otherwise it receives the
                // remove-tax-invoice action.
                val button = argument as MaterialButton
                (target as TaxInvoiceBottomSheetDialogFragment).taxInvoiceAction?.invoke(
                    TaxInvoiceEventActions.RemoveTaxInvoice
                )
                return Unit
            }

            5 -> {
                val category = argument as CategoryModel
                val fragment = target as ShopFragment
                // For analytics, trackingName falls back to name when it is null. The tracking
                // event is sent before navigating to product listing with the same category id.
                fragment.viewModel.input.eventProductCategoryNavigationUsed(
                    "Category Shortcut",
                    category.trackingName ?: category.name,
                    category.id,
                    "Shop Tab Shortcut Category"
                )
                fragment.appRoutable.toProductListing(
                    fragment.requireActivity(),
                    categoryId = category.id,
                    categoryName = category.name,
                    analyticEvent = AnalyticsEventModel(
                        entryPoint = "Shop Tab",
                        categoryNavigationType = "Category Shortcut"
                    ),
                    entryPointPageItemClick = AnalyticsPropertiesValue.PageEntryPointData.ProductListingPage.CATEGORY_PRODUCT_CLICK
                )
                return Unit
            }

            6 -> {
                val arg = argument as NavArgumentBuilder
                arg.type = NavType.IntType
                // Int arguments cannot be nullable; a null target simply sets no default.
                arg.nullable = false
                (target as Int?)?.let { arg.defaultValue = it }
                return Unit
            }

            7 -> {
                val coordinates = argument as LayoutCoordinates
                val state = target as MutableIntState
                // The measured width in pixels of the laid-out element is stored, so composables
                // reading this state recompose when it changes.
                state.intValue = coordinates.size.width
                return Unit
            }

            else -> {
                val url = argument as String
                val fragment = target as ProductDetailFragment
                // The read-more click is logged with the PDP source, then the URL opens in an
                // in-app web view from the fragment's activity. requireActivity throws if the
                // fragment is not attached.
                fragment.productDetailViewModel.input.eventReadMoreInstallationServiceDetailsClicked(
                    "PDP"
                )
                fragment.appRoutable.toInAppHTMLWebView(fragment.requireActivity(), url)
                return Unit
            }
        }
    }
}
