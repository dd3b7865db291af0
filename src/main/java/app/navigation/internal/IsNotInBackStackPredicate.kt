package app.navigation.internal

import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * A predicate that determines whether a NavDestination has no entry in the NavController's back stack map.
 */
class IsNotInBackStackPredicate(
    val navController: NavController
) : Function1<NavDestination, Boolean> {

    override fun invoke(destination: NavDestination): Boolean {
        // Checks only the id key. Returns true when backStackMap has no entry for this
        // destination's id.
        return !navController.backStackMap.containsKey(destination.id)
    }

}
