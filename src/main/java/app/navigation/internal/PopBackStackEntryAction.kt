/*
 * Callback run for each popped back stack entry; it marks the caller's two shared flags and hands
 * the entry to the NavController to pop, saving state into the deque when saveState is set.
 */
package app.navigation.internal

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

/**
 * A callback object that takes a NavBackStackEntry destination that was popped.
 */
class PopBackStackEntryAction(
    val poppedFlag: Ref.BooleanRef,
    val savedFlag: Ref.BooleanRef,
    val navController: NavController,
    val saveState: Boolean,
    val savedStates: ArrayDeque<NavBackStackEntryState>
) : Function1<NavBackStackEntry, Unit> {

    override fun invoke(entry: NavBackStackEntry) {
        // The Ref.BooleanRef holders let the caller read both flags after this callback returns.
        poppedFlag.element = true
        savedFlag.element = true
        navController.popEntryFromBackStack(entry, saveState, savedStates)
    }

}
