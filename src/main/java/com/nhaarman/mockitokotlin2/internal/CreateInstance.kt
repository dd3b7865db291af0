/*
 * Supplies a placeholder value of a reified type. Each primitive type gets its zero or false
 * value, boxed and cast to T, and every other type falls through to the KClass overload.
 */
package com.nhaarman.mockitokotlin2.internal

import kotlin.reflect.KClass

@PublishedApi
@Suppress("UNUSED_VARIABLE", "RedundantNullableReturnType")
internal inline fun <reified T : Any> createInstance(): T = when (T::class) {
  // T::class is known at each call site because the function is inline with a reified T, so the
  // branch is chosen by the caller's concrete type.
  Boolean::class -> {
    val v = false
    v as T
  }
  Byte::class -> {
    val v: Byte = 0
    v as T
  }
  Char::class -> {
    val v: Char = 0.toChar()
    v as T
  }
  Short::class -> {
    val v: Short = 0
    v as T
  }
  Int::class -> {
    val v: Int = 0
    v as T
  }
  Long::class -> {
    val v: Long = 0
    v as T
  }
  Float::class -> {
    val v: Float = 0.toFloat()
    v as T
  }
  Double::class -> {
    val v: Double = 0.toDouble()
    v as T
  }
  else -> createInstance(T::class)
}

/*
 * Returns null cast to the requested type; no instance is created.
 */
fun <T : Any> createInstance(kClass: KClass<T>): T {
  return null as T
}
