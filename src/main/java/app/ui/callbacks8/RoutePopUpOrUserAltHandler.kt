/*
 * For branch 0, pops up to the stored route with a PopUpAndCardIconsLambda built with 1 as the
 * popUpTo block, and returns Unit. Any other branch casts the argument to BrazeUser and returns
 * the result of UserJavascriptInterfaceBase.G called with the route. The route field therefore
 * serves either as a navigation route or as the first argument of that call.
 */
package app.ui.callbacks8

import androidx.navigation.NavOptionsBuilder
import review.PopUpAndCardIconsLambda
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase

class RoutePopUpOrUserAltHandler(
    val route: String,
    val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {

        when (branch) {
            0 -> {
                val opts = p1 as NavOptionsBuilder
                opts.popUpTo(route, PopUpAndCardIconsLambda(1))
                return Unit
            }
            else -> {
                val brzUser = p1 as BrazeUser
                return UserJavascriptInterfaceBase.G(route, brzUser)
            }
        }
    }
}
