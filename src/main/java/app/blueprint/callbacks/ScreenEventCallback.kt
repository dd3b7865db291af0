/*
 * Runs one of nine screen reactions, chosen by the case index fixed at construction, by casting
 * the captured target and the untyped argument to the types each case needs. A type mismatch fails
 * with ClassCastException only when the callback is invoked. Every case acts through side effects
 * such as reporting, navigation, clipboard copying or adapter visibility. Any index other than 0
 * to 7 falls through to the product detail branch, which leaves the screen.
 */
package app.blueprint.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.lifecycleScope
import com.zalvator.app.ui.common.adapter.TitleWithViewAllAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.idea.videolisting.IdeaVideoListingActivity
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.account.ManageAccountActivity
import com.zalvator.app.ui.profile.account.adapter.RetainAccountAdapter
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.app.util.extensions.launchDefaultShareWithText
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.auth.UserInfoModel
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.profile.ProfileModel
import com.zalvator.style.util.extension.saveClipboard
import kotlinx.coroutines.launch

class ScreenEventCallback(val target: Any, val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> { with(p1 as Placeable.PlacementScope) { (target as Placeable).placeRelative(0, 0) } }
        // The impression is reported using only the notification's id, wrapped in a request.
        1 -> { (p1 as BrazeNotificationModel).let { (target as ForYouFragment).notificationViewModel.input.updateImpression(NotificationRequest(it.id)) }; Unit }
        // The profile status decides which section is visible. ACTIVE shows the profile adapter
        // and hides the retain-account adapter. DELETE_REQUESTED does the reverse. Any other
        // status hides both.
        2 -> { p1 as ProfileModel
            val isSuccess = p1.status == UserInfoModel.ACTIVE
            val isDelete = p1.status == UserInfoModel.DELETE_REQUESTED
            (target as ManageAccountActivity).also {
                // Both adapters are read through .value and cast to concrete types, so those casts
                // must hold whenever this case runs.
                val profileAdapter = it.profileAdapter.value
                val accountAdapter = it.accountAdapter.value
                when {
                    isSuccess -> {
                        (profileAdapter as TitleWithViewAllAdapter).show = true
                        (accountAdapter as RetainAccountAdapter).show = false
                    }
                    isDelete -> {
                        (profileAdapter as TitleWithViewAllAdapter).show = false
                        (accountAdapter as RetainAccountAdapter).show = true
                    }
                    else -> {
                        (profileAdapter as TitleWithViewAllAdapter).show = false
                        (accountAdapter as RetainAccountAdapter).show = false
                    }
                }
            }
            Unit
        }
        3 -> { (target as MyOrderDetailFragment).let { fragment ->
                fragment.requireActivity().snackbarPositive(fragment.getString(R.string.copied))
                // The argument text is copied under a fixed clip label. A null context skips the
                // copy.
                fragment.context?.saveClipboard("CLIP_BOARD", p1 as String)
            }
            Unit
        }
        // Toggles the option matching the updated one and writes the new filter back to the state
        4 -> { (target as MutableState<ProductSearchFilterModel>).apply { value = value.copy(options = value.options?.map { option -> if (option.id == (p1 as ProductSearchFilterModel.Options).id) p1.copy(isActive = !p1.isActive) else option }) }; Unit }
        // The list is passed to the submit lambda untyped (List<*>), so its element type is not
        // checked here.
        5 -> { (target as IdeaVideoListingActivity).lifecycleScope.launch(block = IdeaVideoListingActivity.SubmitVideosLambda(target, p1 as List<*>, null)); Unit }
        6 -> { (target as RoomActivity).let { activity ->
                val model = p1 as CategoryModel
                // The tracking label falls back to the category name when trackingName is null.
                activity.viewModel.input.eventProductCategoryNavigationUsed("Category Shortcut",model.trackingName ?: model.name,model.id, activity.pageTitle)
                // After the event is recorded, the user goes to the product listing for the chosen
                // category's id and name.
                activity.routable.toProductListing(
                    activity = activity, categoryId = model.id, categoryName = model.name,
                    analyticsEventModel = AnalyticsEventModel(eventType = "PL")
                )
            }
            Unit
        }
        // The shared text is the localized prefix, one space, then the argument.
        7 -> { (target as UGCPostDetailActivity).launchDefaultShareWithText(target.getString(R.string.ugc_share_post_prefix) + " " + (p1 as String?)); Unit }
        else -> { (target as ProductDetailFragment).let { base ->
                base.appRoutable.toProductNotExist(base.fragmentActivity)
                // The activity is nullable here, so when the fragment is detached, the not-exist
                // screen is still opened but nothing is finished.
                base.activity?.finish()
                Unit
            }
        }
    }

}
