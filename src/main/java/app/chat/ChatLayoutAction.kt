/*
 * Runs one of two UI actions picked by kind: padding the top of the chat list by an order
 * preview's height plus spacing, or clearing a dialog state and reporting a left-button click.
 */
package app.chat

import androidx.compose.runtime.MutableState
import com.airbnb.paris.utils.setPaddingTop
import com.zalvator.app.databinding.ViewPreviewChatOrderBinding
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction

class ChatLayoutAction(val kind: Int, val state: Any?, val callback: Any?) : Function0<Unit> {
    override fun invoke() {
        when (this.kind) {
            0 -> {
                val activity = this.state as ChatWindowActivity
                val chatRecycler = activity.binding.rvChat
                val height = (this.callback as ViewPreviewChatOrderBinding).root.height
                // getDimension is truncated before doubling, so 12.6 px gives 12 and then 24; with
                // a 200 px preview the padding is 224.
                chatRecycler.setPaddingTop(activity.resources.getDimension(
                    com.zalvator.di.R.dimen.space_1_5).toInt() * 2 + height)
            }
            else -> {
                (this.state as MutableState<Boolean>).value = false
                ((this.callback as Function1<BlueprintDialogAction, Unit?>)).invoke(BlueprintDialogAction.LeftButtonClicked)
            }
        }
    }
}
