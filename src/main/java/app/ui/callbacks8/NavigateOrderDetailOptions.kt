/*
 * For branch 0, sets the navigation options to pop up to the orderDetail route inclusively, which
 * also removes that entry. Any other branch only checks that its argument is a Boolean.
 */
package app.ui.callbacks8

import androidx.navigation.NavOptionsBuilder

class NavigateOrderDetailOptions(
    val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {

        when (branch) {
            0 -> {
                val builder = arg as NavOptionsBuilder
                builder.popUpTo("orderDetail") { inclusive = true }
            }
            else -> {
                arg as Boolean
            }
        }
    }
}
