/*
 * Keys a composed modifier by a name and an array of values, so modifiers rebuilt with equal
 * contents compare equal.
 */
package ui.keyed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

@Stable
class ArrayKeyedModifier(
    val key: String,
    val values: Array<Any>,
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: (@Composable Modifier.() -> Modifier)
) : ComposedModifier(inspectorInfo, factory) {
    override fun equals(other: Any?): Boolean {
        // contentEquals compares the elements, while plain == on arrays compares identity and
        // would make every freshly built array unequal.
        return other is ArrayKeyedModifier && key == other.key && values.contentEquals(other.values)
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + values.contentHashCode()
        return result
    }

}
