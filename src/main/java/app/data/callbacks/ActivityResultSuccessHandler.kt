/*
 * Handles two kinds of callbacks, and kind decides what target is and which branch runs. As an
 * activity-result callback, kind 1 casts target to a ChatEntryPointActivity; on RESULT_OK with a
 * channel URL set, it opens the chat window and passes along the activity's isInstaller flag. Any
 * other kind casts target to a UGCPostDetailActivity and shows a success snackbar when the
 * returned intent reports HAS_DELETED. As a Tasks success listener, it forwards the value
 * unchanged to target as a UiEventCallback.
 */
package app.data.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointActivity
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue
import app.ui.callbacks6.UiEventCallback

class ActivityResultSuccessHandler(val target: Any, val kind: Int) : OnSuccessListener<Any?>, ActivityResultCallback<Any?> {
    override fun onActivityResult(output: Any?) {
        // The cast throws ClassCastException if the registered contract delivers anything other
        // than an ActivityResult.
        val result = output as ActivityResult
        when (kind) {
            1 -> {
                // Navigation to chat happens only when a channel URL is set.
                if (result.resultCode == Activity.RESULT_OK) {
                    val activity = target as ChatEntryPointActivity
                    val channelUrl = activity.channelUrl
                    if (channelUrl != null) {
                        val isInstaller = activity.isInstaller
                        activity.routable.toChatWindow(activity, null, channelUrl, null, null, null, isInstaller)
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    // A result with no intent gives a null extra instead of an exception, so the
                    // deletion check never reads from a missing intent.
                    val booleanExtra = intent?.getBooleanExtra("HAS_DELETED", false)
                    val hasDeleted = booleanExtra.toDefaultValue()
                    if (hasDeleted) {
                        val activity = target as UGCPostDetailActivity
                        val string = activity.getString(R.string.ugc_delete_post_success)
                        activity.snackbarPositive(string)
                    }
                }
            }
        }
    }

    override fun onSuccess(value: Any?) {
        (target as UiEventCallback).invoke(value)
    }
}
