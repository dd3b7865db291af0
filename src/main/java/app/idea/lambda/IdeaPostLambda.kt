/*
 * Implements a one-argument function whose branch is picked by kind. Kind 0 turns a save-button
 * tap on an idea post into a SaveClick action passed to the view holder's onClick. Any other kind
 * maps a login flag to the extra feed item type posted into a MediatorLiveData. target and source
 * hold objects specific to each kind and are cast on every call, so the constructor arguments must
 * match the kind. Every branch returns Unit.
 */
package app.idea.lambda

import androidx.lifecycle.MediatorLiveData
import app.ui.listeners2.ActionHandler
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.post.viewholder.content.PostContentViewHolder
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModelImpl
import com.zalvator.model.model.idea.content.IdeaFeedExtraItemModel
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.idea.content.toIdeaPostModel

class IdeaPostLambda(
    val kind: Int,
    val target: Any?,
    val source: Any?,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val button = value as MaterialButton
                // A null target or a post with a null id ends the call with Unit, and no action is
                // sent.
                val item = target as IdeaPostDetailModel? ?: return Unit
                val cardId = item.id ?: return Unit
                // The flag is the inverse of the saved state, so a post already saved (true) sends
                // false.
                val isMyIdeaSelected = !item.isSavedInMyIdea
                (source as PostContentViewHolder).onClick.invoke(
                    IdeaPostAction.SaveClick(
                        cardId,
                        isMyIdeaSelected,
                        item.toIdeaPostModel(),
                        ActionHandler(3, item, source)
                    )
                )
                Unit
            }
            else -> {
                val showLogin = value as Boolean
                val liveDataEpa = target as MediatorLiveData<IdeaFeedExtraItemModel.ExtraItemType>
                if (showLogin) {
                    // The login prompt takes priority, so neither quiz item is posted while login
                    // is needed.
                    liveDataEpa.postValue(IdeaFeedExtraItemModel.ExtraItemType.LOGIN)
                } else {
                    // With no login needed, a null selected style id gives TAKE_QUIZ and any other
                    // value gives RETAKE_QUIZ.
                    if ((source as IdeaViewModelImpl).selectedStyleIdLiveData.value == null) {
                        liveDataEpa.postValue(IdeaFeedExtraItemModel.ExtraItemType.TAKE_QUIZ)
                    } else {
                        liveDataEpa.postValue(IdeaFeedExtraItemModel.ExtraItemType.RETAKE_QUIZ)
                    }
                }
                Unit
            }
        }
    }
}
