/*
 * Reads the typed text and both previews, launches the send in the activity's lifecycle scope,
 * then clears the input. The message was already captured, so clearing does not change what is
 * sent.
 */
package app.chat

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import kotlinx.coroutines.launch

class SendMessageClickListener(private val activity: ChatWindowActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val message = this.activity.binding.etTextInput.text.toString()
        val binding = this.activity.binding
        val productPreview = this.activity.chatViewModel.productPreview.value
        val orderPreview = this.activity.chatViewModel.orderPreview.value
        this.activity.lifecycleScope.launch {
            sendMessageCoroutine(productPreview, activity, orderPreview, message)
        }
        binding.etTextInput.setText("")
    }
}
