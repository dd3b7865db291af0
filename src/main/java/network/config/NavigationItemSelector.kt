/*
 * Acts either as an analytics event reporting new track-selection parameters or as a
 * navigation-drawer item listener. The listener navigates with the NavController to the item's
 * destination. Only when that succeeds does it close the drawer-like container or hide the
 * enclosing bottom sheet.
 */
package network.config

import android.view.MenuItem
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.onNavDestinationSelected
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView

// Each callback reads the two fields as the types it needs.
class NavigationItemSelector(
    val navController: Any,
    val navigationView: Any,
) : ListenerSet.Event<Any>, NavigationView.OnNavigationItemSelectedListener {

  /**
   * Here the two fields are read as the event time and the new parameters.
   */
  override fun invoke(listener: Any) {
    (listener as AnalyticsListener).onTrackSelectionParametersChanged(
        navController as AnalyticsListener.EventTime, navigationView as TrackSelectionParameters)
  }

  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    val controller = navController as NavController
    val view = navigationView as NavigationView
    // onNavDestinationSelected returns false when the NavController cannot navigate to a
    // destination for this item id.
    val handled = item.onNavDestinationSelected(controller)
    if (handled) {
      val parent = view.parent
      // An Openable parent, such as a drawer, is closed. Otherwise an enclosing bottom sheet, if
      // found, is hidden. With neither, nothing is dismissed.
      when (parent) {
        is Openable -> parent.close()
        else -> NavigationUI.findBottomSheetBehavior(view)?.state =
            BottomSheetBehavior.STATE_HIDDEN
      }
    }
    // Returning the navigation result means the item is marked selected only when navigation
    // happened.
    return handled
  }
}
