/*
 * Represents an entry handed out while iterating a persistent hash map builder. setValue keeps its
 * own copy of the value for reads and also writes the new value back through the iterator, so the
 * builder changes too.
 */
package app.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator

class PersistentMapBuilderEntry<K, V>(
    private val iterator: PersistentHashMapBuilderEntriesIterator<K, V>,
    key: K,
    value: V,
) : MutableMap.MutableEntry<K, V>, MapEntry<K, V>(key, value) {

    private var currentValue: V = value

    override val value: V
        get() = currentValue

    override fun setValue(newValue: V): V {
        val oldValue = currentValue
        currentValue = newValue
        iterator.setValue(key, newValue)
        // Returns the value held before this call, as MutableEntry.setValue requires.
        return oldValue
    }
}
