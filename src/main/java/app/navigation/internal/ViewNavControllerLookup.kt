/*
 * Returns the NavController stored on the given view, or null when it has none.
 */
package app.navigation.internal

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

object ViewNavControllerLookup : Function1<View, NavController?> {

    override fun invoke(view: View): NavController? {
        return Navigation.getViewNavController(view)
    }

}
