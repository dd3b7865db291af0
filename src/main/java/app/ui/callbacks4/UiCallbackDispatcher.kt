/*
 * Routes one-argument callbacks to the screen that owns them. Each instance holds a target and a
 * kind number, and each call casts both the target and the argument to the types that kind
 * expects, then runs that screen's reaction. Every branch returns Unit, so the result carries no
 * data. A target or argument of the wrong type throws ClassCastException when invoked, and any
 * kind outside 0 to 7 runs the product-specification branch.
 */
package app.ui.callbacks4

import android.net.Uri
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.auth.login.VerifyOTPFragment
import com.zalvator.app.ui.auth.register.RegisterFragment
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.ui.common.bottomsheet.CompleteAddToCartBottomSheetDialogFragment
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.app.ui.ugc.common.action.HashtagAction
import com.zalvator.app.ui.ugc.detail.action.PostAction
import com.zalvator.app.ui.ugc.detail.viewholder.UGCPostContentViewHolder
import com.zalvator.app.util.extensions.launchDefaultShareWithText
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.auth.LoginModel
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.model.model.product.specification.ProductSpecificationPagingModel

// Single-argument callback; [kind] selects which screen callback runs on [target].
class UiCallbackDispatcher(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The suppression covers the cast of the composable lambda to a plain function type in kind 4.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val error = p1 as Throwable
                val activity = (target as VerifyOTPFragment).requireActivity()
                // Falls back to localizedMessage only when message is null; if both are null the
                // error's string form is shown.
                activity.snackbarNegative(error.message ?: error.localizedMessage ?: error.toString())
                Unit
            }

            1 -> {
                val model = p1 as LoginModel?
                if (model != null) {
                    val status = model.status
                    // The shopping backend is registered only for these two account statuses; a
                    // null model or any other status does nothing.
                    if (status == "ACTIVE" || status == "DELETE_REQUESTED") {
                        (target as RegisterFragment).authViewModel.input.registerShoppingBackend()
                    }
                }
                Unit
            }

            2 -> {
                val link = p1 as String?
                val activity = target as IdeaBoardDetailActivity
                // The share text is the localized title, one space, then the link.
                activity.launchDefaultShareWithText(
                    activity.getString(com.zalvator.di.R.string.idea_share_board_title) + " " + link,
                )
                Unit
            }

            3 -> {
                val channelUrl = p1 as String
                // The entry point is written to a shared static field before routing, so it is
                // already set when toChatWindow runs.
                AnalyticsEventHelper.eventEntryPoint = "Chat Listing Page"
                val fragment = target as ChatEntryPointFragment
                // isChatTypeInstaller is null when the fragment has no arguments, and false when
                // the key is absent from them.
                fragment.appRoutable.toChatWindow(
                    fragment.requireActivity(),
                    channelUrl = channelUrl,
                    isChatTypeInstaller = fragment.arguments?.getBoolean("IS_CHAT_TYPE_INSTALLER", false),
                )
                Unit
            }

            4 -> {
                // The order model is only cast; its contents are not used, and every emission
                // shows the same review composable.
                p1 as MobileMyOrderModel?
                val fragment = target as ProfileFragment
                val composeProductReview = fragment.binding.composeProductReview
                composeProductReview.visibility = View.VISIBLE
                // The review content is a prebuilt composable lambda bound to the fragment.
                composeProductReview.setContent(
                    composableLambdaInstance(
                        2126387302,
                        true,
                        ProfileFragment.ProductReviewContent(fragment),
                    ) as @Composable () -> Unit,
                )
                Unit
            }

            5 -> {
                // The clicked button is only cast; any click dismisses the sheet.
                p1 as MaterialButton
                (target as CompleteAddToCartBottomSheetDialogFragment).dismiss()
                Unit
            }

            6 -> {
                (target as ProfileEditActivity).photoUri = p1 as Uri
                Unit
            }

            7 -> {
                val action = p1 as HashtagAction
                // Only a hashtag click is forwarded, as a post action carrying the hashtag text;
                // other hashtag actions are ignored.
                if (action is HashtagAction.HashtagClick) {
                    (target as UGCPostContentViewHolder).onPostAction(PostAction.HashtagClick(action.text))
                }
                Unit
            }

            else -> {
                // Reached for kind 8 and every other unlisted number. The specification model must
                // be non-null, and the empty-space adapter is shown only after the items are set.
                val model = p1 as ProductSpecificationPagingModel?
                val fragment = target as ProductDetailFragment
                fragment.specificationAdapter.setItem(model!!)
                fragment.emptySpaceAdapter.show(true)
                Unit
            }
        }
}
