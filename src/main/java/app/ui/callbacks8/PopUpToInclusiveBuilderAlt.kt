/*
 * Behaves the same as PopUpToInclusiveBuilder: it casts its argument to PopUpToBuilder and sets
 * inclusive to true.
 */
package app.ui.callbacks8

import androidx.navigation.PopUpToBuilder

class PopUpToInclusiveBuilderAlt : (Any?) -> Unit {
    override fun invoke(builder: Any?) {

        builder as PopUpToBuilder
        builder.inclusive = true
    }
}
