/*
 * Keys a composed modifier by a name and two values, first and second, which together with the key
 * alone decide equality and hashing.
 */
package ui.keyed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

@Stable
class TripleKeyedModifier(
    val key: String,
    val first: Any?,
    val second: Any?,
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: (@Composable Modifier.() -> Modifier)
) : ComposedModifier(inspectorInfo, factory) {
    override fun equals(other: Any?): Boolean {
        return other is TripleKeyedModifier && key == other.key && first == other.first && second == other.second
    }

    /**
     * This is the same 31-based fold as the single-value variant with one more step, so both
     * values null gives 961 * key.hashCode().
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (first?.hashCode() ?: 0)
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }
}
