/*
 * Mutable entry backed by a persistent ordered map builder. Reads follow the current LinkedValue,
 * and setValue writes a new LinkedValue back into the builder under the same key.
 */
package app.persistent.map

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

@Suppress("EqualsOrHashCode")
class PersistentMapEntry<K, V>(
    val builder: PersistentHashMapBuilder<K, LinkedValue<V>>,
    key: K,
    value: LinkedValue<V>
) : MapEntry<K, V>(key, value.value), MutableMap.MutableEntry<K, V> {

    /**
     * This reads linkedValue, not the value given to the MapEntry constructor, so it shows the
     * result of later setValue calls.
     */
    override val value: V
        get() = linkedValue.value

    var linkedValue = value

    override fun setValue(newValue: V): V {
        val oldValue = linkedValue.value
        linkedValue = linkedValue.withValue(newValue)
        // Storing the value in the builder is what makes the change visible in the map. The old
        // value is returned, as MutableEntry.setValue requires.
        builder[key] = linkedValue
        return oldValue
    }
}
