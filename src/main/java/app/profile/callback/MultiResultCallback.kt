package app.profile.callback

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultCallback

import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import com.facebook.internal.WebDialog
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.zalvator.app.ui.media.photo.PhotoPickerDelegate
import com.zalvator.app.ui.profile.edit.ProfileEditActivity

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * (app.profile.callback) Shared callback for several interfaces: ActivityResultCallback<Boolean>,
 * WebDialog.OnCompleteListener, SuccessContinuation<ConfigContainer, FetchResponse> and
 * ReadOnlyProperty<Any?, Any>. [target] is the object each interface body works on.
 */
class MultiResultCallback(
    private val target: Any
) : ActivityResultCallback<Boolean>,
    WebDialog.OnCompleteListener,
    SuccessContinuation<ConfigContainer, ConfigFetchHandler.FetchResponse>,
    ReadOnlyProperty<Any?, Any> {

    /**
     * As a property delegate it always returns target, whatever the owner or property.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any = target

    /**
     * A denied permission does nothing; only a granted result starts the photo flow.
     */
    override fun onActivityResult(granted: Boolean) {
        // when used as ActivityResultCallback<Boolean>; target is the ProfileEditActivity
        if (granted) {
            // Forces the lazy holder, which must hold a PhotoPickerDelegate or the cast throws.
            val delegate = (target as ProfileEditActivity).lazyHolder.value as PhotoPickerDelegate
            delegate.takePhotoProcess()
        }
    }

    /**
     * The error is not checked, so an error still finishes with RESULT_OK.
     */
    override fun onComplete(values: Bundle?, error: FacebookException?) {
        // when used in WebDialog.OnCompleteListener; target is the FacebookDialogFragment
        val activity = (target as FacebookDialogFragment).activity ?: return
        // A null bundle becomes an empty one, so the result intent always carries extras, possibly
        // none.
        activity.setResult(Activity.RESULT_OK, Intent().apply { putExtras(values ?: Bundle()) })
        activity.finish()
    }

    /**
     * The incoming container is ignored; the task completes at once with target.
     */
    override fun then(from: ConfigContainer?): Task<ConfigFetchHandler.FetchResponse> {
        // when used in SuccessContinuation<ConfigContainer, FetchResponse>; target is the FetchResponse
        return Tasks.forResult(target as ConfigFetchHandler.FetchResponse)
    }
}
