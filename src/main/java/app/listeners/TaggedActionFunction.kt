/*
 * Routes one callback value to one of four screens, chosen by the integer mode fixed at
 * construction. Each branch casts the target to the screen type that mode expects and the value to
 * that branch's payload type, so a target, mode and value that do not match throw
 * ClassCastException only when the callback runs. The branches show an error snackbar, handle idea
 * post save or open actions, react to a boolean from the forced-email sheet, and submit a single
 * consent change.
 */
package app.listeners

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.app.ui.main.forcedemail.ForcedEmailBottomSheetDialogFragment
import com.zalvator.app.ui.profile.privacy.ManagePrivacyActivity
import com.zalvator.data.data.remote.common.consent.UpdateTermAndConsentDetailRequest
import com.zalvator.data.data.remote.common.consent.UpdateTermAndConsentRequest
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import kotlinx.coroutines.launch

/** Callback shared by several screens; [mode] selects how [target] handles the value. */
class TaggedActionFunction(@JvmField val target: Any, @JvmField val mode: Int) :
    (Any?) -> Unit {
    /**
     * The casts happen on every call, so a wrong target is not caught when the object is built.
     */
    override operator fun invoke(it: Any?) {
        when (mode) {
            1 -> {
                val target = target as FragmentActivity
                val t: Throwable = it as Throwable
                // Shows the shared default error text in a negative snackbar.
                target.snackbarNegative(target.getString(R.string.common_default_error))
            }

            2 -> {
                val target = target as IdeaPostLandingActivity
                val t: IdeaPostAction = it as IdeaPostAction
                when (t) {
                    is IdeaPostAction.SaveClick -> {
                        // Set before the save or unsave call, so the value is already in place
                        // when that call runs.
                        AnalyticsEventHelper.postEventEntryPoint = "Idea Listing Page"
                        // isActive true saves the post and false removes it; the action's callback
                        // is passed along either way.
                        if (t.isActive) {
                            target.saveToIdeaBoard(t.model, t.callback)
                        } else {
                            target.unSaveFromIdeaBoard(t.model, t.callback)
                        }
                    }

                    is IdeaPostAction.PostClick -> {
                        AnalyticsEventHelper.eventEntryPoint = "Idea Listing Page"
                        // The detail screen is opened through the activity's resultPostLauncher.
                        target.routable.toPostDetail(
                            context = target,
                            postId = t.id,
                            resultLauncher = target.resultPostLauncher
                        )
                    }
                }
            }

            0 -> {
                val target = target as ForcedEmailBottomSheetDialogFragment
                val t: Boolean = it as Boolean
                // Only true acts; false leaves the sheet open and does nothing.
                if (t == true) {
                    // Inside the fragment's lifecycleScope, the listener is told first and the
                    // sheet is dismissed after it. A null eventListener skips the notification,
                    // but the dismiss still runs.
                    target.lifecycleScope.launch {
                        target.eventListener?.invoke(true)
                        target.dismiss()
                    }
                }
            }

            else -> {
                val target = target as ManagePrivacyActivity
                // The pair's first value becomes the consent name and its second the status. They
                // are sent as a one-item list in a single request.
                val t: Pair<String, Boolean> = it as Pair<String, Boolean>
                target.consentViewModel.value.input.submit(
                    UpdateTermAndConsentRequest(
                        listOf(
                            UpdateTermAndConsentDetailRequest(
                                name = t.first,
                                status = t.second
                            )
                        )
                    )
                )
            }
        }
    }
}
