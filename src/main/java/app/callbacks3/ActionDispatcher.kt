/*
 * Routes a one-argument callback to one of ten behaviours chosen by the integer kind given at
 * construction, so one class can act as the lambda for several unrelated screens and builders. The
 * target holds whatever that branch needs: an activity, fragment, view holder, no-argument
 * function or navigation default value. invoke casts both target and argument to the types its
 * branch expects, so a kind paired with the wrong objects fails with ClassCastException when
 * called.
 */
package app.callbacks3

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity
import com.zalvator.app.ui.idea.post.similarproduct.PostDetailSimilarProductActivity
import com.zalvator.app.ui.loyalty.LoyaltyPointDescriptionBottomSheetFragment
import com.zalvator.app.ui.loyalty.landing.adapter.click.LoyaltyProfileClick
import com.zalvator.app.ui.loyalty.landing.viewholder.LoyaltyProfileViewHolder
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.order.shipment.viewholder.CarrierInfoViewHolder
import com.zalvator.app.ui.questionnaire.style.SelectStyleFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.util.extensions.renderHtml
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R
import com.zalvator.model.model.notification.BrazeNotificationModel
import app.loyalty.wrapup.ScrollWebView

/**
 * Shared tagged Function1. The [kind] selects which branch runs; each
 * branch works on [target] with the invocation argument.
 */
class ActionDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 through 8 are matched explicitly; any other value, including negatives, falls to
        // the style-submission branch.
        when (kind) {
            0 -> { val time = p1 as Long
                val activity = target as MainActivity
                // Checking isDrawerOpen first means a call while the end-side drawer is already
                // open changes nothing.
                if (!activity.binding.layoutDrawerlayout.isDrawerOpen(GravityCompat.END)) {
                    activity.binding.layoutDrawerlayout.openDrawer(GravityCompat.END)
                } }
            1 -> { val success = p1 as Boolean
                val activity = target as IdeaHashtagDetailActivity
                // true shows the positive unfollow-success snackbar and false the negative failure
                // one; both texts are string resources resolved against the activity.
                if (success) {
                    val message = activity.getString(R.string.feed_hashtag_unfollow_success)
                    activity.snackbarPositive(message)
                } else {
                    val message = activity.getString(R.string.feed_hashtag_unfollow_fail)
                    activity.snackbarNegative(message)
                } }
            2 -> { val items = p1 as List<Nothing>
                val activity = target as PostDetailSimilarProductActivity
                // The same list goes to the adapter and to the optional gallery holder; when
                // galleryViewHolder is null, only the adapter is updated.
                activity.similarProductAdapter.setItems(items)
                activity.galleryViewHolder?.bindProducts(items) }
            3 -> { val view = p1 as AppCompatTextView
                (target as CarrierInfoViewHolder).onTrackingClicked.invoke() }
            4 -> { val model = p1 as BrazeNotificationModel
                (target as ShopFragment).notificationViewModel.input.updateImpression(NotificationRequest(model.id)) }
            5 -> { val builder = p1 as NavArgumentBuilder
                // Declares a nullable string-array navigation argument; a default is set only when
                // target holds an array, so a null target leaves the argument with no default.
                builder.type = NavType.StringArrayType
                builder.isNullable = true
                val defaultValue = target as Array<String>?
                if (defaultValue != null) {
                    builder.defaultValue = defaultValue
                } }
            6 -> { val webView = p1 as ScrollWebView
                // Loads the fragment's htmlContent into the supplied web view through renderHtml.
                webView.renderHtml((target as LoyaltyPointDescriptionBottomSheetFragment).htmlContent, 0.9) }
            7 -> { val layout = p1 as ConstraintLayout
                (target as LoyaltyProfileViewHolder).onClick.invoke(LoyaltyProfileClick.TierDetailClicked) }
            // target must be a no-argument function here; the button argument only has to pass the
            // cast.
            8 -> { val button = p1 as MaterialButton
                (target as () -> Unit).invoke() }
            else -> { val button = p1 as MaterialButton
                (target as SelectStyleFragment).viewModel.input.submitSelectedStyle() }
        }
        // Every kind ends here, so callers never get a result value other than Unit.
        return Unit
    }
}
