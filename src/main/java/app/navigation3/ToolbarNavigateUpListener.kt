/*
 * Handles a toolbar navigation click by calling NavigationUI.navigateUp with the stored controller
 * and app bar configuration.
 */
package app.navigation3

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

class ToolbarNavigateUpListener : View.OnClickListener {
    @JvmField
    val navController: NavController
    @JvmField
    val configuration: AppBarConfiguration

    constructor(navController: NavController, configuration: AppBarConfiguration) {
        this.navController = navController
        this.configuration = configuration
    }

    /**
     * The view argument is unused, and the Boolean result of navigateUp is discarded.
     */
    override fun onClick(view: View) {
        NavigationUI.navigateUp(navController, configuration)
    }
}
