/*
 * Inverts a map of lists so that each element maps to its key; an element found under several keys
 * keeps the last key iterated.
 */
package com.zalvator.extension

import java.util.HashMap

fun <K, V> Map<K, List<V>>.swapFlatList(): HashMap<V, K> {
    val map: HashMap<V, K> = HashMap()
    forEach { (key, value) -> value.forEach { map[it] = key } }
    return map
}
