/*
 * Saves a navigation host controller's state by returning saveState(), ignoring the scope; the
 * companion holds one shared instance.
 */
package navigation

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

class SaveNavStateLambda : Function2<SaverScope, NavHostController, Any?> {
    override fun invoke(scope: SaverScope, nav: NavHostController): Any? {
        return nav.saveState()
    }

    companion object {
        val instance = SaveNavStateLambda()
    }
}
