/*
 * Runs deferred work as a zero-argument function: the constructor stores a target and a case
 * index, and each invoke casts the target to the type that case expects and runs one action. Some
 * cases fire a callback and return Unit, while others build and return an adapter or an iterator,
 * so callers must know which index they created. A target of the wrong type throws
 * ClassCastException at invoke time, not at construction.
 */
package app.callbacks

import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.idea.landing.action.IdeaFilterAction
import com.zalvator.app.ui.idea.landing.blog.IdeaBlogLandingActivity
import com.zalvator.app.ui.idea.landing.blog.adapter.IdeaBlogLandingHeaderWithFilterAdapter
import com.zalvator.app.ui.notification.NotificationLandingActivity
import com.zalvator.app.ui.product.detail.viewholder.ReviewSectionViewHolder
import com.zalvator.data.data.remote.notification.NotificationRequest
import app.ui.listeners2.ClickEventLambda

// Runs the deferred action selected by caseIndex on the captured target.
class DeferredActionLambda(val target: Any?, val caseIndex: Int) : Function0<Any?> {
    /**
     * The suppression covers the unchecked generic casts in cases 0 and 3.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any caseIndex outside 0..4, including negatives, falls to the else branch and treats the
        // target as a CharArray.
        return when (caseIndex) {
            0 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            1 -> {
                val fragment = target as ForYouFragment
                val context = fragment.requireContext()
                // getDimension gives pixels as a float and toInt truncates, so 20.5 becomes 20.
                val spaceHeight = fragment.resources.getDimension(com.zalvator.di.R.dimen.space_5).toInt()
                EmptySpaceAdapter(
                    context = context,
                    height = spaceHeight
                )
            }
            2 -> {
                (target as ReviewSectionViewHolder).onClickSeeAllReview.invoke()
                Unit
            }
            3 -> {
                val ideaBlogLandingActivity = target as IdeaBlogLandingActivity
                // Index 1 selects ClickEventLambda's hashtag filter branch, which fetches blogs on
                // the activity's view model.
                val listener = ClickEventLambda(ideaBlogLandingActivity, 1)
                // The unchecked cast lets a Function1<Any?, Any?> serve as the typed filter
                // callback, so each IdeaFilterAction passed to it reaches ClickEventLambda case 1.
                IdeaBlogLandingHeaderWithFilterAdapter(listener as (IdeaFilterAction) -> Unit)
            }
            4 -> {
                (target as NotificationLandingActivity).viewModel.input
                    .updateContentCard(NotificationRequest(type = "ALL"))
                Unit
            }
            // Case 5 returns the computed value instead of Unit.
            else -> (target as CharArray).iterator()
        }
    }
}
