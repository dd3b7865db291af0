/*
 * Keys a composed modifier by a name and three values. Equals and hashCode use only these and
 * ignore inspector info and factory, so instances that differ only in those compare equal.
 */
package ui.keyed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

@Stable
class QuadKeyedModifier(
    val key: String,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: (@Composable Modifier.() -> Modifier)
) : ComposedModifier(inspectorInfo, factory) {
    override fun equals(other: Any?): Boolean {
        return other is QuadKeyedModifier && key == other.key && first == other.first && second == other.second && third == other.third
    }

    /**
     * The hash folds in key, then first, second and third with multiplier 31, and null values
     * contribute 0, which stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (first?.hashCode() ?: 0)
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        return result
    }
}
