/*
 * Implements three unrelated callbacks, and each one reads target as a different type. As an
 * activity-result callback, target is a ProfileEditActivity; on success with an imageUri set, it
 * opens the image picker with that image and the activity's gallery launcher. As a Tasks
 * completion listener, target is an Intent that is passed on as is. As a Sendbird channel hide
 * handler, target is a ProducerScope of Boolean that receives true on success or is cancelled with
 * the error.
 */
package app.data.callbacks

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.model.model.image.ImageUri
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBirdException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class ProfileEditResultHandler(val target: Any) : GroupChannel.GroupChannelHideHandler, OnCompleteListener<Any?>, ActivityResultCallback<Any?> {
    override fun onActivityResult(output: Any?) {
        val result = output as ActivityResult
        // -1 is Activity.RESULT_OK, so cancelled results do nothing.
        if (result.resultCode == -1) {
            val activity = target as ProfileEditActivity
            val uri = activity.imageUri
            if (uri != null) {
                val currentUri = activity.imageUri
                // The id is the Uri's hash code widened to Long. imageUri is read a second time
                // here, and a null at this point gives 0.
                val n = currentUri?.hashCode() ?: 0
                val imageUri = ImageUri(n.toLong(), uri)
                activity.routable.toImagePickerCompose(activity, imageUri, activity.galleryLauncher)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        com.google.firebase.messaging.A_2.a(target as Intent)
    }

    override fun onResult(e: SendBirdException?) {
        val scope = target as ProducerScope<Boolean>
        if (e != null) {
            // Falls back to the exception's string form if it has neither a message nor a
            // localized message.
            val string = e.message ?: e.localizedMessage ?: e.toString()
            scope.cancel(string, e)
        }
        else {
            val obj = java.lang.Boolean.valueOf(true)
            scope.trySendBlocking(obj)
        }
    }
}
