package app.ui.callbacks8

import androidx.navigation.NavOptionsBuilder

/**
 * Branch 0 configures navigate() options to pop orderDetail inclusively. Any other branch only
 * casts its argument to Boolean and does nothing else.
 */
class NavigateOrderDetailOptions(
    val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {

        when (branch) {
            0 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo("orderDetail") { inclusive = true }
            }
            else -> {
                p1 as Boolean
            }
        }
    }
}
