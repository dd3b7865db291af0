/*
 * Handles events for several screens as a one-argument function: the case index fixed at
 * construction decides how the target and argument are cast and which action runs. Most cases
 * navigate or notify and return Unit, while the last one appends the argument to a string target.
 * DeferredActionLambda builds index 1 for the blog filter header.
 */
package app.ui.listeners2

import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.landing.action.IdeaFilterAction
import com.zalvator.app.ui.idea.landing.blog.IdeaBlogLandingActivity
import com.zalvator.app.ui.idea.post.viewholder.content.PostContentViewHolder
import com.zalvator.app.ui.onboarding.OnBoardingActivity
import com.zalvator.app.ui.questionnaire.user.SetUserProfileFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.idea.content.IdeaHashTagModel

// Handles the click or list event selected by caseIndex for the captured target.
class ClickEventLambda(val target: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any index below 0 or above 4 reaches the else branch.
        return when (caseIndex) {
            0 -> {
                // The cast checks the click source only; the image view is not read.
                arg as ShapeableImageView
                val fragment = target as SetUserProfileFragment
                // This shared static field is set before navigation, so anything that reads it
                // afterwards sees "Onboard".
                AnalyticsEventHelper.profileUpdatedEntryPoint = "Onboard"
                val appRoutable = fragment.appRoutable
                val activity = fragment.requireActivity()
                // The result comes back through the fragment's resultLauncher.
                appRoutable.toProfileImagePicker(activity, false, fragment.resultLauncher)
                Unit
            }
            1 -> {
                val action = arg as IdeaFilterAction
                val blogLandingActivity = target as IdeaBlogLandingActivity
                // Other filter actions are ignored and still return Unit.
                if (action is IdeaFilterAction.HashtagSelectedAction) {
                    val input = blogLandingActivity.blogViewModel.input
                    // Blogs are fetched before the filter event is logged, and both use the same
                    // hashtag.
                    input.fetchBlogs(action.hashtag)
                    blogLandingActivity.blogViewModel.input.eventUGCPostFilter(action.hashtag.hashtagName)
                }
                Unit
            }
            2 -> {
                arg as MaterialButton
                val activity = target as OnBoardingActivity
                activity.routable.toMain(activity)
                Unit
            }
            3 -> {
                val model = arg as IdeaHashTagModel
                val id = model.id
                // A hashtag with a null id produces no click.
                if (id != null) {
                    (target as PostContentViewHolder).onClick.invoke(IdeaPostAction.HashtagClick(id))
                }
                Unit
            }
            4 -> {
                arg as MaterialButton
                (target as CustomAlertDialog).listener.onCancel()
                Unit
            }
            else -> {
                val line = arg as String
                (target as String?) + line
            }
        }
    }
}
