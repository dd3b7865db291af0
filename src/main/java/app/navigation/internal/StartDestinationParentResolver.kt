package app.navigation.internal

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/**
 * A callback object that resolves the parent of the provided [NavDestination] based on whether the
 * provided [destination] is a start destination.
 */
object StartDestinationParentResolver : Function1<NavDestination, NavGraph?> {

    override fun invoke(destination: NavDestination): NavGraph? {
        val parent = destination.parent
        // Returns null for a destination with no parent, or for one that is not its parent's start
        // destination.
        return if (parent != null && parent.startDestinationId == destination.id) {
            destination.parent
        } else null
    }

}
