/*
 * Backs AbstractAttributes with a ConcurrentHashMap.
 */
package app.network.codec

import io.ktor.util.AttributeKey
import java.util.concurrent.ConcurrentHashMap

internal class ConcurrentAttributes : AbstractAttributes() {
    private val attributes = ConcurrentHashMap<AttributeKey<*>, Any>()

    override fun getBackingMap(): MutableMap<AttributeKey<*>, Any> {
        return attributes
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> computeIfAbsent(key: AttributeKey<T>, block: () -> T): T {
        getOrNull(key)?.let { return it }

        val value = block()
        // Two threads may both run block; putIfAbsent keeps the first value stored, and every
        // caller returns that one and drops its own.
        return attributes.putIfAbsent(key, value) as T? ?: value
    }
}
