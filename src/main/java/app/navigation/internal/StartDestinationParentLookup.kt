package app.navigation.internal

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/**
 * A callback object that looks up a parent of a destination relative to whether that destination
 * is a start destination.
 */
object StartDestinationParentLookup : Function1<NavDestination, NavGraph?> {

    override fun invoke(destination: NavDestination): NavGraph? {
        val parent = destination.parent
        // Returns the parent only when this destination is its start destination. Otherwise, and
        // for a root, returns null.
        return if (parent != null && parent.startDestinationId == destination.id) {
            destination.parent
        } else null
    }

}
