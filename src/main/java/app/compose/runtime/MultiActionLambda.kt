package app.compose.runtime

import androidx.compose.runtime.MutableState
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.zalvator.app.ui.maintenance.viewmodel.ReminderSettingViewModel
import com.zalvator.app.ui.profile.hashtag.viewholder.FollowingHashtagViewHolder
import com.zalvator.model.model.idea.content.IdeaHashTagModel

/**
 * An (Any?) -> Any? callback multiplexed by kind. Kind 0 and the default branch return Unit, while
 * kind 1 returns whatever the Braze manager call returns.
 */
internal class MultiActionLambda(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // p1 must be a non-null Boolean. True asks the view model to create a reminder; false
            // sets the payload MutableState to true.
            if (p1 as Boolean)
                (target as ReminderSettingViewModel).input.createReminder()
            else
                (payload as MutableState<Boolean>).value = true
            Unit
        }
        // The manager, the string payload and the in-app message are forwarded unchanged to
        // BrazeInAppMessageManager.s.
        1 ->
            BrazeInAppMessageManager.s(target as BrazeInAppMessageManager, payload as String, p1 as IInAppMessage)
        else -> {
            (target as FollowingHashtagViewHolder).onUnFollowClick.invoke(payload as IdeaHashTagModel)
            Unit
        }
    }
}
