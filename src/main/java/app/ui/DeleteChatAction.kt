/*
 * Deletes a chat channel in this order: it closes the dialog, asks the view model to hide the
 * group channel by its URL, and then emits the chat-deleted event for that channel.
 */
package app.ui

import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.ui.common.dialog.CustomBottomSheetDialog
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.channel.BaseChatChannelModel

class DeleteChatAction(
    private val dialog: CustomBottomSheetDialog,
    private val fragment: ChatEntryPointFragment,
    private val channel: BaseChatChannelModel,
): () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        fragment.chatViewModel.input.hideGroupChannelUseCase(channel.url.toDefaultValue())
        fragment.chatViewModel.input.eventChatDeleted(channel)
    }
}
