/*
 * Implements three unrelated callbacks on one object whose target is cast differently in each.
 * Activity results expect a ProfileFragment, login completion expects a LoginFragment and bottom
 * navigation expects a NavController. Each method relies on the target matching its interface, and
 * a wrong pairing throws ClassCastException.
 */
package app.profile

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.material.navigation.NavigationBarView
import com.zalvator.app.ui.profile.ProfileFragment

// Shared callback; the type of target depends on which interface is being invoked
class ProfileResultCallbacks(val target: Any) :
    ActivityResultCallback<ActivityResult>,
    LoginClient.OnCompletedListener,
    NavigationBarView.OnItemSelectedListener {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val fragment = target as ProfileFragment
            fragment.reloadProfile()
            // Only an OK result acts: the profile reloads, then the main view model's input
            // receives the reload-after-auth-change event. Other codes are ignored.
            fragment.getMainViewModel().input.sendShouldReloadAfterAuthenChangedEvent()
        }
    }

    override fun onCompleted(result: LoginClient.Result) {
        val loginFragment = target as LoginFragment
        loginFragment.c = null
        val resultCode =
            if (result.code == LoginClient.Result.Code.CANCEL) Activity.RESULT_CANCELED else Activity.RESULT_OK
        val bundle = Bundle()
        bundle.putParcelable("com.facebook.LoginFragment:Result", result)
        val intent = Intent()
        intent.putExtras(bundle)
        val activity: Activity? = loginFragment.activity
        // The result is set and the activity finished only while the fragment is added and has an
        // activity. Otherwise the result is dropped.
        if (loginFragment.isAdded && activity != null) {
            activity.setResult(resultCode, intent)
            activity.finish()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returns whether NavigationUI navigated to the destination matching the menu item.
        return NavigationUI.onNavDestinationSelected(item, target as NavController)
    }
}
