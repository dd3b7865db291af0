/*
 * Marks the PopUpToBuilder it receives as inclusive, so the popUpTo target is removed as well. An
 * argument of any other type throws.
 */
package app.ui.callbacks8

import androidx.navigation.PopUpToBuilder

class PopUpToInclusiveBuilder : (Any?) -> Unit {
    override fun invoke(builder: Any?) {

        builder as PopUpToBuilder
        builder.inclusive = true
    }
}
