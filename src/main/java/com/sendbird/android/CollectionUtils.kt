/*
 * Small collection helpers, exposed to Java through @JvmStatic.
 */
package com.sendbird.android

object CollectionUtils {
    @JvmStatic
    fun <T : Any> newListOrNull(targetObject: T?): List<T>? =
        targetObject?.let { mutableListOf(it) }

    /**
     * Returns a new mutable list of the source's elements, or null when the source is null.
     */
    @JvmStatic
    fun <T : Any> copiedListOrNull(source: Collection<T>?): List<T>? =
        source?.toCollection(mutableListOf())

    /**
     * Null elements are dropped, so [a, null, b] becomes a,b.
     */
    @JvmStatic
    fun <T> toCSV(collection: Collection<T>): String =
        collection.filterNotNull().joinToString(",")

    @JvmStatic
    fun Collection<*>?.isNotEmpty(): Boolean = this != null && !this.isEmpty()

    @JvmStatic
    fun Collection<*>?.isNullOrEmpty(): Boolean = this?.isEmpty() ?: true
}
