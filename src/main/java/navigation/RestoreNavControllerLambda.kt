/*
 * Rebuilds a navigation controller from a saved bundle.
 */
package navigation

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.compose.createNavController

class RestoreNavControllerLambda(
    private val context: Context,
) : Function1<Bundle, NavController> {
    override fun invoke(bundle: Bundle): NavController {
        // A new controller is created from the context first, and its state is then restored from
        // the bundle.
        val navController = context.createNavController()
        navController.restoreState(bundle)
        return navController
    }
}
