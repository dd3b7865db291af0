/*
 * Works the same way for IntArray. Branch 0 sets inclusive on a PopUpToBuilder and returns Unit,
 * and any other branch returns the array length, for example 4 for intArrayOf(1, 2, 3, 4).
 */
package app.ui.callbacks8

import androidx.navigation.PopUpToBuilder

class IntArraySizeOrPopUpTo(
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
                val recents = arg as IntArray
                return recents.size
            }
        }
    }
}
