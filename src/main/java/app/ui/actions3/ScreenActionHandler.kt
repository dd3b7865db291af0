/*
 * Sends one callback value to one of several screens. The constructor's type code decides both
 * what the value is cast to and what the target object must be. A target or value of the wrong
 * class fails with ClassCastException at the cast. Codes 1 to 6 cover checkout payment-success
 * actions, a Compose Boolean state, the cancel-order reason refresh, the idea-video list, and
 * login gating for recent views and for my reviews. Any other code passes a phone bypass config to
 * the questionnaire's auth view model.
 */
package app.ui.actions3

import android.content.res.ColorStateList
import android.view.View

import androidx.compose.runtime.MutableState

import com.ethanhua.skeleton.Skeleton
import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.idea.video.IdeaVideoDetailActivity
import com.zalvator.app.ui.order.cancel.CancelOrderActivity
import com.zalvator.app.ui.payment.success.model.PaymentSuccessAction
import com.zalvator.app.ui.profile.recent.ProfileRecentViewActivity
import com.zalvator.app.ui.profile.review.MyReviewActivity
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.util.extensions.URLBuilder
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.data.data.remote.auth.PhoneBypassConfig
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.model.model.order.OrderNavigation
import com.zalvator.style.util.extension.getColorResource

// Shared callback for several screens; the type selects which screen's action runs on the target.
class ScreenActionHandler(private val target: Any, private val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            1 -> {
                val action = value as PaymentSuccessAction
                val activity = target as CheckoutComposeActivity
                // This when is a statement, so an action that matches none of the three branches
                // does nothing.
                when (action) {
                    is PaymentSuccessAction.BackToMyOrderClicked -> {
                        // Both back paths finish the checkout with result false and then open
                        // orders on the SHIP tab. Leaving the success screen therefore behaves the
                        // same as pressing the my-order button.
                        activity.finishWithResult(false)
                        activity.routable.toOrder(
                            activity,
                            OrderNavigation.SHIP
                        )
                    }

                    is PaymentSuccessAction.Back -> {
                        activity.finishWithResult(false)
                        activity.routable.toOrder(
                            activity,
                            OrderNavigation.SHIP
                        )
                    }

                    is PaymentSuccessAction.ServiceBookingClick -> {
                        // finishAffinity closes this activity and those below it in the task
                        // first. Profile, orders (SHIP) and the in-app web view are then started
                        // in that order, so the web view is started last.
                        activity.finishAffinity()
                        // The booking URL gets an entry_point query parameter whose value is the
                        // literal text Booking+Modal.
                        val url = URLBuilder.from(action.serviceBookingUrl)
                            .addQueryParam("entry_point", "Booking+Modal")
                            .build()
                        activity.routable.toProfile(activity)
                        activity.routable.toOrder(
                            activity,
                            OrderNavigation.SHIP
                        )
                        activity.routable.toInAppWebView(activity, url, false, false, true)
                    }
                }
            }
            2 -> {
                // The Boolean is written into the Compose state held as target, so anything
                // reading that state recomposes with the new value.
                val state = value as Boolean
                (target as MutableState<Boolean>).value = state
            }
            3 -> {
                value as Long

                val activity = target as CancelOrderActivity
                val binding = activity.binding
                // The reason text and the button state are read from cancelViewModel, so each call
                // redraws them from its current selection.
                binding.tvReason.setText(activity.cancelViewModel.reason)
                binding.buttonConfirm.let {
                    // An empty selectedReasonId means no reason is chosen yet, so confirm is grey
                    // and disabled. Any non-empty id makes it dark blue and enabled.
                    if (activity.cancelViewModel.selectedReasonId.isEmpty()) {
                        it.backgroundTintList =
                            ColorStateList.valueOf(activity.getColorResource(com.zalvator.di.R.color.gray_300))
                        it.isEnabled = false
                    } else {
                        it.backgroundTintList =
                            ColorStateList.valueOf(activity.getColorResource(com.zalvator.di.R.color.blue_dark_100))
                        it.isEnabled = true
                    }
                }

            }

            4-> {
                // Assigning items replaces the whole video list with the one just received.
                val data = value as List<IdeaVideoModel>
                (target as IdeaVideoDetailActivity).adapter.items = data
            }

            5-> {
              value as Boolean

                val isShowLoginRequireState = value
                val activity = target as ProfileRecentViewActivity
                // True shows the login-required adapter in the main list and detaches the anchor
                // list. False restores the real adapters, shows a loading skeleton and starts
                // fetching recent views.
                if(isShowLoginRequireState){
                    activity.binding.rvRecentlyAnchor.adapter = null
                    activity.binding.rvRecentView.adapter = activity.loginRequireAdapter
                }else{
                    activity.binding.layoutLoadingSkeleton.apply {
                        visibility = View.VISIBLE
                    }

                    // The skeleton handle is stored on the activity in skeletonScreen.
                    activity.skeletonScreen = Skeleton.bind(activity.binding.layoutLoadingSkeleton)
                        .load(com.zalvator.app.R.layout.activity_recent_view_skeleton)
                        .color(com.zalvator.di.R.color.skeleton_shimmer)
                        .show()

                    activity.binding.apply {
                        rvRecentlyAnchor.apply {
                            adapter = activity.recentlyAnchorAdapter
                            addItemDecoration(
                                SpaceItemDecoration(
                                    activity.resources.getDimension(
                                        com.zalvator.di.R.dimen.space_1
                                    ).toInt(),
                                    false
                                )
                            )
                        }

                        rvRecentView.apply {
                            adapter = activity.concatAdapter
                        }
                    }

                    // The fetch starts only after both lists have their adapters attached.
                    activity.recentViewViewModel.getInput().apply {
                        fetchRecentView()
                    }
                }
            }

            6-> {
                value as Boolean

                val isShowLoginRequireState = value
                val activity = target as MyReviewActivity
                // True shows the login prompt in the review list. False swaps in concatAdapter and
                // then requests the user's reviews.
                if(isShowLoginRequireState){
                    activity.binding.rvList.adapter = activity.loginRequireAdapter
                }else {
                    activity.binding.rvList.adapter = activity.concatAdapter
                    activity.viewModel.input.fetchMyReview()
                }
            }

            else -> {
                // Every type outside 1 to 6 lands here, so the target must be a
                // QuestionnaireActivity and the value a PhoneBypassConfig.
                val configData = value as PhoneBypassConfig
                val activity = target as QuestionnaireActivity
                activity.authViewModel.input.setConfigBypassPhone(configData)
            }
        }
    }
}
