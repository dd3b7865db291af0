/*
 * Implements Ktor Attributes over whatever mutable map a subclass returns from getBackingMap;
 * every member reads or writes that map directly, so thread safety comes only from the map chosen.
 */
package app.network.codec

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

public abstract class AbstractAttributes : Attributes {
    public abstract fun getBackingMap(): MutableMap<AttributeKey<*>, Any>

    /**
     * Copies the keys into a new list on each call.
     */
    final override val allKeys: List<AttributeKey<*>>
        get() = getBackingMap().keys.toList()

    @Suppress("UNCHECKED_CAST")
    final override fun <T : Any> getOrNull(key: AttributeKey<T>): T? =
        getBackingMap()[key] as T?

    final override fun contains(key: AttributeKey<*>): Boolean =
        key in getBackingMap()

    final override fun <T : Any> put(key: AttributeKey<T>, value: T) {
        getBackingMap()[key] = value
    }

    final override fun <T : Any> remove(key: AttributeKey<T>) {
        getBackingMap().remove(key)
    }
}
