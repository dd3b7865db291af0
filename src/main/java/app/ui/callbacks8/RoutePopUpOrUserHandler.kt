/*
 * With branch 0, pops up to route inclusively and returns Unit. With any other branch, passes
 * route and the BrazeUser argument to UserJavascriptInterfaceBase.z and returns its result. An
 * argument of the wrong type for the chosen branch throws ClassCastException.
 */
package app.ui.callbacks8

import androidx.navigation.NavOptionsBuilder
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase

class RoutePopUpOrUserHandler(
    val route: String,
    val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {

        when (branch) {
            0 -> {
                val options = p1 as NavOptionsBuilder
                options.popUpTo(route) { inclusive = true }
                return Unit
            }
            else -> {
                val user = p1 as BrazeUser
                return UserJavascriptInterfaceBase.z(route, user)
            }
        }
    }
}
