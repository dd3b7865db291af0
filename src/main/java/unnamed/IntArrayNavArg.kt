package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

// Sets up an int array nav argument; any [kind] other than 0 also makes it nullable.
class IntArrayNavArg(
    val defaultValue: IntArray?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any {
        val arg = argument as NavArgumentBuilder
        // Both branches set the same type and default; only the else branch marks the argument
        // nullable.
        return when (kind) {
            0 -> {
                arg.type = NavType.IntArrayType
                // A null default leaves the argument without a default value.
                defaultValue?.let { arg.defaultValue = it }
                Unit
            }

            else -> {
                arg.type = NavType.IntArrayType
                arg.nullable = true
                defaultValue?.let { arg.defaultValue = it }
                Unit
            }
        }
    }
}
