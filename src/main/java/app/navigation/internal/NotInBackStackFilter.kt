/*
 * Predicate that returns true for a destination whose id has no key in the NavController's back
 * stack map.
 */
package app.navigation.internal

import androidx.navigation.NavController
import androidx.navigation.NavDestination

class NotInBackStackFilter constructor(
    val navController: NavController
) : Function1<NavDestination, Boolean> {

    override fun invoke(destination: NavDestination): Boolean {
        return !navController.backStackMap.containsKey(destination.id)
    }

}
