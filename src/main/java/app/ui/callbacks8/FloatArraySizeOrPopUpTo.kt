/*
 * When branch is 0, makes a PopUpToBuilder inclusive and returns Unit. For any other branch it
 * returns the length of a FloatArray argument, so an array of 3 floats gives 3.
 */
package app.ui.callbacks8

import androidx.navigation.PopUpToBuilder

class FloatArraySizeOrPopUpTo(
    val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {

        when (branch) {
            0 -> {
                val builder = arg as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            else -> {
                val recents = arg as FloatArray
                return recents.size
            }
        }
    }
}
