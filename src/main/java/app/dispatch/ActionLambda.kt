/*
 * Implements one Function1 whose invoke switches on kind to run one of nine small callbacks. The
 * callbacks toggle loading views, write a Compose boolean state, configure a Long navigation
 * argument, react to chat errors, record a notification impression, apply a tax address, test
 * collection membership, or forward a hashtag view-all action. Each branch casts target and p1 to
 * the types it expects, so a mismatched pair throws ClassCastException only when invoked. Every
 * branch but kind 7 yields Unit, and kind 7 yields a Boolean.
 */
package app.dispatch

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.ethanhua.skeleton.Skeleton
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.checkout.tax.TaxInvoiceBottomSheetDialogFragment
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.app.ui.loyalty.reward.LoyaltyRewardDetailActivity
import com.zalvator.app.ui.notification.detail.NotificationDetailActivity
import com.zalvator.app.ui.ugc.common.action.HashtagAction
import com.zalvator.app.ui.ugc.common.viewholder.UGCHeaderWithRecommendHashtagViewHolder
import com.zalvator.data.common.exception.UnAuthorizeException
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.domain.common.exception.FileLimitExceededException
import com.zalvator.model.model.notification.BrazeNotificationModel
import java.util.concurrent.CancellationException

/**
 * Shared callback whose behaviour is selected by [kind]; [target] is the object the callback was created for.
 */
class ActionLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
): Function1<Any?, Any?> {
    /**
     * Kinds 0 to 7 are matched explicitly; any other kind value falls through to the view-holder
     * branch.
     */
    public override fun invoke(p1: Any?): Any? = when(kind) {
        // A true p1 shows the loading view and false dismisses it; a null p1 fails the Boolean
        // cast.
        0 -> (target as LoyaltyRewardDetailActivity).run { val isLoading = p1 as Boolean; when { isLoading -> showLoadingView(); else -> dismissLoadingView() }; Unit }
        1 -> (target as MutableState<Boolean>).run { value = p1 as Boolean }
        // The type is always set to Long, but the default is applied only when target is non-null,
        // so a null target leaves the argument without a default.
        2 -> (p1 as NavArgumentBuilder).run { type = NavType.LongType; val defaultLong = target as Long?; if (defaultLong != null) defaultValue = defaultLong }
        // Checks run in order: an unauthorized error finishes the activity and then routes to
        // auth. A cancellation whose cause is FileLimitExceededException shows the size-limit
        // string. Any other error shows message, then localizedMessage, then "Error".
        3 -> (target as ChatWindowActivity).run { val error = p1 as Throwable; when { error is UnAuthorizeException -> { finish(); routable.toAuth(this, true, null, false, true) }; error is CancellationException -> snackbarNegative(when { error.cause is FileLimitExceededException -> getString(com.zalvator.di.R.string.chat_file_size_limit_exceed_alert); error.message != null -> error.message ?: ""; else -> error.localizedMessage ?: "Error" }); else -> snackbarNegative(error.message ?: error.localizedMessage ?: "Error") }; Unit }
        // The bound skeleton is kept in skeletonScreen so that a later false call can hide it; the
        // safe call tolerates a false before any true.
        4 -> (target as IdeaPostLandingActivity).run { val isLoading = p1 as Boolean; when { isLoading -> binding.layoutLoadingSkeleton.also { it.visibility = View.VISIBLE }.let { skeletonScreen = Skeleton.bind(binding.layoutLoadingSkeleton).load(com.zalvator.app.R.layout.view_feed_skeleton).color(com.zalvator.di.R.color.skeleton_shimmer).show() }; else -> binding.layoutLoadingSkeleton.also { it.visibility = View.GONE }.let { skeletonScreen?.hide() } }; Unit }
        // The impression request carries only the model's id.
        5 -> (target as NotificationDetailActivity).run { val model = p1 as BrazeNotificationModel; notificationViewModel.input.updateImpression(NotificationRequest(model.id)); Unit }
        // A null address clears the text, and save enablement is re-checked after every change.
        6 -> (target as TaxInvoiceBottomSheetDialogFragment).run { val address = p1 as String?; binding.tvAddressOfTax.text = address; viewModel.validateEnableSave(); Unit }
        // Returns whether p1 is contained in the target collection, by contains.
        7 -> p1 in (target as Collection<*>)
        else -> (target as UGCHeaderWithRecommendHashtagViewHolder).run { p1 as ConstraintLayout; onAction(HashtagAction.ViewAllClick); Unit }
    }
}
