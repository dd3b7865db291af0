/*
 * Handles the result of an activity launched from ChatLandingFragment: on RESULT_OK it opens the
 * chat window for the view model's stored default channel URL, then clears that URL.
 */
package app.ui.chat

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zalvator.app.ui.chat.ChatLandingFragment

class ChatLandingResultCallback(private val fragment: ChatLandingFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val chatViewModel = fragment.chatViewModel
            val defaultChannelUrl = chatViewModel.value.input.getDefaultChannelUrl()
            // The pair's second is the URL and its first the installer flag; a null URL means
            // nothing is opened or cleared.
            defaultChannelUrl.second?.also {
                fragment.appRoutable.toChatWindow(fragment.requireActivity(), channelUrl = it, isInstaller = defaultChannelUrl.first)
                // Clearing after navigating stops a later OK result from reopening the same
                // channel.
                chatViewModel.value.input.clearDefaultChannelUrl()
            }
        }
    }
}
