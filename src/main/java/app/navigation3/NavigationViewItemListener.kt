/*
 * Navigates to the destination for a tapped drawer or sheet menu item. After a successful
 * navigation, it closes whatever container holds the NavigationView. A parent that implements
 * Openable, such as a drawer, is closed. Otherwise, a surrounding bottom sheet is hidden. If
 * navigation fails, the container stays as it is, and the result is returned either way.
 */
package app.navigation3

import android.view.MenuItem
import android.view.ViewParent
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView

class NavigationViewItemListener : NavigationView.OnNavigationItemSelectedListener {
    @JvmField
    val navController: NavController
    @JvmField
    val saveState: Boolean
    @JvmField
    val navigationView: NavigationView

    constructor(
        navigationView: NavigationView, navController: NavController, saveState: Boolean
    ) {
        this.navController = navController
        this.saveState = saveState
        this.navigationView = navigationView
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val result = NavigationUI.onNavDestinationSelected(item, navController, saveState)
        // The container is closed only when a destination matched, so an unmatched item leaves the
        // drawer or sheet open.
        if (result) {
            val parent: ViewParent? = navigationView.parent
            // Only the direct parent is checked for Openable. Any other parent falls through to
            // the bottom sheet lookup.
            if (parent is Openable) {
                (parent as Openable).close()
            } else {
                // When no bottom sheet behavior is found, nothing is closed.
                val bottomSheetBehavior: BottomSheetBehavior<*>? = NavigationUI.findBottomSheetBehavior(navigationView)
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
            }
        }
        return result
    }
}
