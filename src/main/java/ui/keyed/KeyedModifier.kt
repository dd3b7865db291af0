/*
 * Equality and hashing come from key and value only, and the inspector info and factory lambda
 * play no part, so instances that differ only in factory are equal.
 */
package ui.keyed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

/**
 * Composed modifier compared by its key and a single value.
 */
@Stable
class KeyedModifier(
    val key: String,
    val value: Any?,
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: @Composable Modifier.() -> Modifier
) : ComposedModifier(inspectorInfo, factory) {

    override fun equals(other: Any?): Boolean {
        return other is KeyedModifier && key == other.key && value == other.value
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null value hashes as 0, so key k with a null value gives 31 * k.hashCode().
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
}
