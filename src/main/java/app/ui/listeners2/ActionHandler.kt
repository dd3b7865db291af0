/*
 * Dispatches one callback to one of three actions picked by caseIndex, casting target and
 * secondary to the types that case expects. Case 1 passes a checkout action to the activity along
 * with its navigation actions. Case 3 stores the saved flag on a post model and refreshes the
 * bookmark in the view holder. Every other index chooses which extra feed item the view model's
 * LiveData shows. A mismatched cast throws ClassCastException when the handler is invoked.
 */
package app.ui.listeners2

import androidx.lifecycle.MediatorLiveData
import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.checkout.CheckoutNavigationActions
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.idea.post.viewholder.content.PostContentViewHolder
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModelImpl
import com.zalvator.model.model.idea.content.IdeaFeedExtraItemModel
import com.zalvator.model.model.idea.content.IdeaPostDetailModel

class ActionHandler(
    val caseIndex: Int,
    val target: Any?,
    val secondary: Any?
) : kotlin.Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (caseIndex) {
            1 -> {
                val value = input as CheckoutActions
                (target as CheckoutComposeActivity).handleCheckoutAction(
                    value,
                    secondary as CheckoutNavigationActions
                )
                return
            }

            3 -> {
                val flag = input as Boolean
                (target as IdeaPostDetailModel).isSavedInMyIdea = flag
                (secondary as PostContentViewHolder).updateBookmarkState(flag)
                return
            }

            else -> {
                // Guest status wins over feed type: a guest gets LOGIN even when a feed type
                // exists. Otherwise a null feed type yields TAKE_QUIZ and any non-null one yields
                // RETAKE_QUIZ.
                val feedType = input as String?
                val isGuestValue = (target as IdeaViewModelImpl).isGuestLiveData.value == true
                val extraItemLiveData =
                    secondary as MediatorLiveData<IdeaFeedExtraItemModel.ExtraItemType>
                // postValue may be called off the main thread, and observers receive the value
                // later on the main thread.
                when {
                    isGuestValue -> {
                        extraItemLiveData.postValue(IdeaFeedExtraItemModel.ExtraItemType.LOGIN)
                    }

                    feedType == null -> {
                        extraItemLiveData.postValue(IdeaFeedExtraItemModel.ExtraItemType.TAKE_QUIZ)
                    }

                    else -> {
                        extraItemLiveData.postValue(IdeaFeedExtraItemModel.ExtraItemType.RETAKE_QUIZ)
                    }
                }

                return
            }
        }
    }
}
