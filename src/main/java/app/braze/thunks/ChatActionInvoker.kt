package app.braze.thunks

import androidx.compose.runtime.MutableState
import com.airbnb.paris.utils.setPaddingTop
import com.zalvator.app.databinding.ViewPreviewChatProductBinding
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import com.zalvator.di.R
import com.zalvator.model.model.address.AddressModel

/**
 * Kinds 1 and 2 cast both values; any other kind treats first as the dialog-visibility state and
 * second as the action handler.
 */
class ChatActionInvoker(val kind: Int, val first: Any, val second: Any) : () -> Unit {
    override fun invoke(): Unit = when (kind) {
        // rvChat padding is recomputed from the preview's measured height; if the preview is not
        // yet laid out, height is 0 and only the spacing applies.
        1 -> (first as ChatWindowActivity).let { activity ->
            // Leave room above the chat list for the product preview plus spacing on both sides
            activity.binding.rvChat.setPaddingTop(
                (second as ViewPreviewChatProductBinding).root.height + (activity.resources.getDimension(R.dimen.space_1_5).toInt() * 2)
            )
            Unit
        }
        2 -> {
            (first as Function1<Any, Unit>)(CheckoutActions.SelectAddress((second as AddressModel)))
            Unit
        }
        else -> {
            (first as MutableState<Boolean>).value = false
            (second as Function1<Any, Unit>)(BlueprintDialogAction.RightButtonClicked)
            Unit
        }
    }
}
