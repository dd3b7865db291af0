/*
 * Kind 0 calls the target as a no-argument lambda and ignores the input; any other kind returns
 * MaterialDynamicColors' highest surface for the DynamicScheme input.
 */
package app.color2

import com.google.android.material.color.utilities.DynamicScheme
import com.google.android.material.color.utilities.MaterialDynamicColors
import java.util.function.Function

class DynamicColorFunction(
    private val target: Any,
    private val kind: Int,
) : Function<Any?, Any> {
    override fun apply(t: Any?) = when (kind) {
        0 -> (target as () -> Any).invoke()
        else -> (target as MaterialDynamicColors).highestSurface(t as DynamicScheme)
    }
}
