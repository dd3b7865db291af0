/*
 * List helpers that deduplicate, merge without repeats, slice and convert lists.
 */
package com.zalvator.extension

fun <T> MutableList<T>.addDistinct(newItem: T): List<T> {
    // The receiver itself keeps the added item even if it is a duplicate; only the returned copy
    // is deduplicated.
    this.add(newItem)
    return this.distinct().toMutableList()
}

fun <T> MutableList<T>.appendDiffItems(newItems: List<T>): List<T> {
    // Subtracting a set drops every new item already present, so [1,2] with [2,3] gives [1,2,3];
    // stackDiffItems puts the diff first, giving [3,1,2].
    val diff = newItems.toMutableList() - this.toSet()
    return this.toMutableList().apply { addAll(diff) }
}

fun <T> MutableList<T>.stackDiffItems(newItems: List<T>): List<T> {
    val diff = newItems.toMutableList() - this.toSet()
    return diff.toMutableList().apply { addAll(this@stackDiffItems) }
}

fun <T> List<T>.subListAt(item: T, lastIndex: Int? = null): List<T> {
    val index = indexOf(item)
    // lastIndex is an exclusive end; if the item is missing, the whole list is returned.
    return if (index >= 0) subList(index, (lastIndex ?: size)) else this
}

fun <T, R> List<T>.mapNotNullAndEmpty(transform: (T) -> R?): List<R>? {
    // An empty receiver yields null, but a list whose items all map to null yields an empty list.
    if (this.isEmpty()) return null
    return mapNotNull(transform)
}

/**
 * ["a","b","c"] gives "b"; a one-item list gives its item; an empty list gives null.
 */
val List<String>.beforeLast get() = takeLast(2).firstOrNull()

fun List<Any?>.hasDiffItems(list: List<Any?>): Boolean {
    // True when any element of the argument is absent here; order and counts are ignored.
    return !this.containsAll(list)
}

fun <T> List<T>.toArrayList(): ArrayList<T> {
    return ArrayList<T>(this)
}
