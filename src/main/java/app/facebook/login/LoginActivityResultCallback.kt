/*
 * Feeds an androidx activity result back into the Facebook login flow. The result code and intent
 * go to delegate.b.onActivityResult under the Login request code, and then the launcher kept in
 * launcherHolder is unregistered and cleared.
 */
package app.facebook.login

import android.content.Intent
import android.util.Pair

import androidx.activity.result.ActivityResultCallback

import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.`LoginManager$AndroidxActivityResultRegistryOwnerStartActivityDelegate$startActivityForResult$LauncherHolder`

class LoginActivityResultCallback(
    val delegate: LoginManager.AndroidxActivityResultRegistryOwnerStartActivityDelegate,
    val launcherHolder: `LoginManager$AndroidxActivityResultRegistryOwnerStartActivityDelegate$startActivityForResult$LauncherHolder`
) : ActivityResultCallback<Pair<Int, Intent?>> {
  override fun onActivityResult(result: Pair<Int, Intent?>) {
    // The request code is always the Login offset, whichever launcher fired. Pair.first is the
    // result code and Pair.second is the data intent, which may be null.
    delegate.b.onActivityResult(
        CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
        result.first,
        result.second)
    // A null launcher is skipped. The holder is nulled either way, so a later result finds nothing
    // to unregister.
    val launcher = launcherHolder.launcher
    if (launcher != null) {
      launcher.unregister()
    }
    launcherHolder.launcher = null
  }
}
