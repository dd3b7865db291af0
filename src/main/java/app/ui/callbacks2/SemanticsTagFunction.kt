package app.ui.callbacks2

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/** Applies one of several small actions to its argument, picked by [caseIndex]. */
class SemanticsTagFunction(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Cases other than 0 include negative indices.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> {
            (arg as SemanticsPropertyReceiver).testTag = "VariantServiceTitle"
            Unit
        }
        else -> {
            // Casting only checks the argument's type and does nothing else; a
            // non-PointerInputChange throws ClassCastException.
            arg as PointerInputChange
            Unit
        }
    }
}
