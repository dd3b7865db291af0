/*
 * Runs one of eleven single-argument callbacks, picked by tag, against the object held in target.
 * Each branch casts target and p1 to the types it expects, then updates a view model, a UI state
 * or a view, or navigates. invoke returns Unit whichever branch runs. Tags 0 to 9 each have their
 * own branch, and any other tag goes to the saved-card branch.
 */
package app.ui.callbacks3

import android.view.View
import androidx.compose.runtime.MutableState
import com.google.android.material.button.MaterialButton
import com.zalvator.app.R
import com.zalvator.app.ui.auth.register.RegisterFragment
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.app.ui.profile.payment.ProfileSavedCardActivity
import com.zalvator.app.util.extensions.observeViewTree
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.sendbird.android.SendBird
import kotlinx.coroutines.channels.ProducerScope
import app.ui.callbacks4.ForwardingCallback
import app.ui.lambdas.MultiActionCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class TaggedFunction1(val target: Any, val tag: Int) : Function1<Any?, Any?> {
    /**
     * A cast such as p1 as Boolean whose result is never used still checks the type, so a wrong
     * argument throws ClassCastException before any side effect.
     */
    override fun invoke(p1: Any?): Any? {
        when (tag) {
        0 -> with(target as ForYouFragmentV2) { forYouViewModelV2.input.updateImpression(
                NotificationRequest((p1 as BrazeNotificationModel).id)
            ) }
        1 -> {
            p1 as Boolean
            with(target as RegisterFragment) {
                    val userId =
                        (getAuthViewModel().verifyOtp.value)?.userId

                    if (getAuthViewModel().isQuiz){
                        appRoutable.toQuestionnaireFromRegister(requireActivity(), userId)
                    } else {
                        (myStyleViewModel.value)
                            .input.fetchMyStyleAndNavigateBackResult()
                    }
                    // finish runs after either branch, so the activity closes whether the
                    // questionnaire route or the style fetch was taken.
                    requireActivity().finish()

                }
        }
        2 -> {
            p1 as String
            with(target as HomeTrendsLandingFragment) {
                    // openUrl runs in a coroutine on the fragment's lifecycleScope, so the work is
                    // cancelled if that lifecycle is destroyed.
                    lifecycleScope.launch {
                        openUrl(p1)
                    }
                }
        }
        3 -> with(target as MutableState<Int>) { value = (p1 as Int) }
        // target must be a ProducerScope, which is wrapped in a ForwardingCallback and passed with
        // the token string.
        4 -> SendBird.unregisterPushTokenForCurrentUser(p1 as String, ForwardingCallback(target as ProducerScope<*>))
        5 -> { p1 as MaterialButton; (target as IdeaBoardDetailActivity).onButtonClick() }
        6 -> {
            p1 as Throwable; with(target as ChatEntryPointFragment) {
                    binding.emptyStateView.visibility = View.VISIBLE
                }
        }
        7 -> {
            p1 as IdeaPostDetailModel; with(target as IdeaPostDetailActivity) {
                    postImageGalleryAdapter.value.apply {
                        contents = p1.postContents
                    }
                    postContentAdapter.value.apply {
                        post = p1
                    }

                    binding.rvPostImageGallery.observeViewTree(MultiActionCallback(this, 6))
                }
        }
        8 -> {
            // p1 may be null, and null never equals R.id.profileFragment, so a null argument
            // leaves the pager where it is.
            p1 as Int?; with(target as ProfileFragment) {
                    if (p1 ==
                        R.id.profileFragment
                    ) {
                        binding.vpProfile.scrollTo(0, 0)
                    }
                }
        }
        9 -> {
            p1 as String

            // The global entry point is overwritten on every call of this branch, and p1 is only
            // type-checked.
            AnalyticsEventHelper.profileUpdatedEntryPoint = "Profile"
            with(target as ProfileEditActivity) {
                        routable.toProfileEditDob(this)
                    }
        }
        else -> {
            p1 as Boolean; with(target as ProfileSavedCardActivity) {
                    // true shows the adapter from resultLazy. false switches to the adapter from
                    // initialLazy and asks the profile view model to fetch the credit cards again.
                    if (p1) {
                        binding.rvCard.adapter = resultLazy.value
                    } else {
                        binding.rvCard.adapter = initialLazy.value
                        profileViewModel.value
                            .input.getMyCreditCard()
                    }
                }
        }
        }
        // Every branch, including the ones whose expressions yield a value, ends here with Unit.
        return Unit
    }
}
