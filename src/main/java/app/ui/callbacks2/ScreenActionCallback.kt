package app.ui.callbacks2

import android.net.Uri
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.idea.landing.action.IdeaFilterAction
import com.zalvator.app.ui.idea.landing.post.viewholder.IdeaPostLandingHeaderWithFilterViewHolder
import com.zalvator.app.ui.idea.post.similarproduct.SimilarProductBottomSheetDialogFragment
import com.zalvator.app.ui.loyalty.NNClubWrapUpContentBottomSheetFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.model.model.notification.BrazeNotificationModel

/**
 * Single-argument callback for actions owned by a fragment, activity or view holder;
 * [owner] is the object acted on and [actionType] selects the action.
 */
class ScreenActionCallback(
    val owner: Any,
    val actionType: Int
) : Function1<Any?, Any?> {

    /**
     * Each branch casts owner and arg as its case comment says; a mismatched actionType throws
     * ClassCastException. All branches return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (actionType) {
            0 -> { // Read more about installation service: (String) -> Unit
                val url = arg as String

                val fragment = owner as ConfirmVariantBottomSheetFragment
                // The analytics event is sent before navigation, with the fragment's screen name.
                fragment.productDetailViewModel.input.eventReadMoreInstallationServiceDetailsClicked(
                    fragment.formulaScreenName
                )
                fragment.appRoutable.toInAppHTMLWebView(
                    fragment.requireActivity(),
                    url
                )
                Unit
            }

            1 -> { // Photo uri captured: (Uri) -> Unit
                val imageUri = arg as Uri
                val activity = owner as ChatWindowActivity
                // The captured uri is only stored; the activity consumes it later.
                activity.pendingUri = imageUri
                Unit
            }

            2 -> { // Filter action selected: (IdeaFilterAction) -> Unit
                val action = arg as IdeaFilterAction
                val viewHolder = owner as IdeaPostLandingHeaderWithFilterViewHolder
                viewHolder.onAction.invoke(action)
                // Chips are refreshed after the action is delivered, so they reflect the updated
                // filter.
                viewHolder.updateHashtagChips()
                Unit
            }

            3 -> { // Reload the product list: (List) -> Unit
                // The list element type is not checked at runtime; the adapter receives whatever
                // list was passed.
                val products = arg as List<Nothing>
                (owner as SimilarProductBottomSheetDialogFragment).productAdapter.items = products
                Unit
            }

            4 -> { // Loading state changed: (Boolean) -> Unit
                val isShowLoading = arg as Boolean
                val activity = owner as BaseActivity<*>
                if (isShowLoading) {
                    activity.showLoadingView()
                } else {
                    activity.dismissLoadingView()
                }
                Unit
            }

            5 -> { // Notification impression: (BrazeNotificationModel) -> Unit
                val message = arg as BrazeNotificationModel
                (owner as ShopFragment).notificationViewModel.input.updateImpression(
                    NotificationRequest(
                        id = message.id,
                    )
                )
                Unit
            }

            else -> { // Wrap-up button click: dismiss and notify
                val sheet = owner as NNClubWrapUpContentBottomSheetFragment
                // The sheet is dismissed before the button callback runs.
                sheet.dismiss()
                sheet.onButtonClickedCallback()
                Unit
            }
        }
    }
}
