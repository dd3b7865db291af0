/*
 * Null-to-default helpers. Each returns the receiver when it is non-null and otherwise the given
 * default. When no default is passed, that is an empty string, zero, false or an empty list.
 */
package com.zalvator.extension

fun String?.toDefaultValue(defaultValue: String = ""): String = this ?: defaultValue

fun Int?.toDefaultValue(default: Int = 0): Int = this ?: default

fun Long?.toDefaultValue(default: Long = 0L): Long = this ?: default

fun Double?.toDefaultValue(default: Double = 0.0): Double = this ?: default

fun Float?.toDefaultValue(default: Float = 0f): Float = this ?: default

fun Boolean?.toDefaultValue(default: Boolean = false): Boolean = this ?: default

fun <T> List<T>?.toDefaultValue(): List<T> = this ?: emptyList()

/**
 * Returns a new mutable list in every case, copying a non-null receiver, so later changes do not
 * touch the caller's list.
 */
fun <T> List<T>?.toDefaultMutableList(): MutableList<T> = this?.toMutableList() ?: mutableListOf()
