/*
 * Swaps the auth toolbar's back icon whenever navigation changes destination. The login screen
 * gets a cross icon, which the launching intent can hide. The register screen always hides the
 * icon. Every other destination shows a visible left chevron. All changes go through the
 * activity's view binding.
 */
package app.auth

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.zalvator.app.R
import com.zalvator.app.ui.auth.AuthActivity
import com.zalvator.app.util.extensions.gone
import com.zalvator.app.util.extensions.visible

class AuthNavDestinationListener(
    val activity: AuthActivity,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        when (destination.id) {
            R.id.loginFragment -> {
                activity.binding.includeToolbar.ivToolbarBack.setImageResource(com.zalvator.di.R.drawable.ic_cross)
                // The extra defaults to false, so the cross stays visible unless the launching
                // intent explicitly set it to true.
                if (activity.intent.getBooleanExtra("IS_HIDE_BACK_BUTTON", false)) {
                    activity.binding.includeToolbar.ivToolbarBack.gone()
                } else {
                    activity.binding.includeToolbar.ivToolbarBack.visible()
                }
            }
            R.id.registerFragment -> {
                activity.binding.includeToolbar.ivToolbarBack.gone()
            }
            else -> {
                activity.binding.includeToolbar.ivToolbarBack
                    .setImageResource(com.zalvator.di.R.drawable.ic_chevron_left_line)
                activity.binding.includeToolbar.ivToolbarBack.visible()
            }
        }
    }
}
