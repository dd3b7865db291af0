package app.ui.listeners2

import androidx.lifecycle.MediatorLiveData
import com.google.android.material.button.MaterialButton
import com.zalvator.app.databinding.ActivityCancelOrderBinding
import com.zalvator.app.databinding.FragmentSetUserProfileBinding
import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.checkout.CheckoutNavigationActions
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.idea.post.viewholder.content.PostContentViewHolder
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModelImpl
import com.zalvator.app.ui.order.cancel.CancelOrderActivity
import com.zalvator.app.ui.questionnaire.user.SetUserProfileFragment
import com.zalvator.data.data.remote.order.CancelOrderRequest
import com.zalvator.model.model.idea.content.IdeaFeedExtraItemModel
import com.zalvator.model.model.idea.content.IdeaPostDetailModel

/**
 * Dispatches by caseIndex; target and secondary are two captured values whose types depend on the
 * case, and a mismatch throws ClassCastException.
 */
class ActionHandler(
    val caseIndex: Int,
    val target: Any?,
    val secondary: Any?
) : kotlin.Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (caseIndex) {
            0 -> {
                val button = input as MaterialButton
                val name = (target as FragmentSetUserProfileBinding).etName.text.toString()
                val fragment = secondary as SetUserProfileFragment
                fragment.questionnaireViewModelLazy.value.input.setUserProfileInfo(name, fragment.profileInfo)
                return
            }

            1 -> {
                val value = input as CheckoutActions
                (target as CheckoutComposeActivity).handleCheckoutAction(
                    value,
                    secondary as CheckoutNavigationActions
                )
                return
            }

            2 -> {
                val screenEvent = input as MaterialButton
                val activity = target as CancelOrderActivity
                // The two request shapes are mutually exclusive: by shipment fills the second id
                // and passes 1, otherwise the order id goes first and 2 is passed. The same
                // cancelByShipment check picks the matching endpoint below, so both must stay in
                // step.
                val reason = if (activity.cancelByShipment) {
                    CancelOrderRequest(
                        null,
                        activity.orderModel?.id,
                        activity.cancelViewModel.selectedReasonId,
                        (secondary as ActivityCancelOrderBinding).editReason.text.toString(),
                        1,
                        null
                    )
                } else {
                    CancelOrderRequest(
                        activity.orderId,
                        null,
                        activity.cancelViewModel.selectedReasonId,
                        (secondary as ActivityCancelOrderBinding).editReason.text.toString(),
                        2,
                        null
                    )
                }

                if (activity.cancelByShipment) {
                    activity.cancelViewModel.input.cancelOrderByShipmentId(reason)
                } else {
                    activity.cancelViewModel.input.cancelOrder(reason)
                }

                return
            }

            3 -> {
                // The model flag is set before the view is refreshed so the holder reads the new
                // state.
                val flag = input as Boolean
                (target as IdeaPostDetailModel).savedInMyIdea = flag
                (secondary as PostContentViewHolder).updateSavedState(flag)
                return
            }

            else -> {
                // Priority order matters: guest status wins over quiz state, so a guest with a
                // feed type still sees LOGIN. A null feed type means no quiz taken yet.
                val feedType = input as String?
                val isGuestValue = (target as IdeaViewModelImpl).isGuestLiveData.value == true
                val extraItemLiveData =
                    secondary as MediatorLiveData<IdeaFeedExtraItemModel.ExtraItemType>
                when {
                    isGuestValue -> {
                        // postValue is used so this is safe off the main thread; only the last
                        // value posted before dispatch is delivered.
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
