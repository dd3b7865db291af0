/*
 * Routes a navigation bar item selection to the NavController. It uses the given saveState setting
 * when popping and restoring the back stack.
 */
package app.navigation3

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView

class NavItemSelectedListener : NavigationBarView.OnItemSelectedListener {
    @JvmField
    val navController: NavController
    @JvmField
    val saveState: Boolean

    constructor(navController: NavController, saveState: Boolean) {
        this.navController = navController
        this.saveState = saveState
    }

    /**
     * The bar shows the item as selected only when this returns true, that is, when the controller
     * found a matching destination.
     */
    override fun onNavigationItemSelected(item: MenuItem) = NavigationUI.onNavDestinationSelected(
        item, navController, saveState
    )
}
