/*
 * Handles a click by asking NavigationUI to navigate up with the stored controller and app bar
 * configuration.
 */
package app.navigation3

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

class NavigateUpClickListener : View.OnClickListener {
    @JvmField
    val navController: NavController
    @JvmField
    val configuration: AppBarConfiguration

    constructor(navController: NavController, configuration: AppBarConfiguration) {
        this.navController = navController
        this.configuration = configuration
    }

    /**
     * The Boolean result of navigateUp is ignored, so a click with nothing to navigate up to does
     * nothing visible here.
     */
    override fun onClick(view: View) {
        NavigationUI.navigateUp(navController, configuration)
    }
}
