package com.zalvator.common.test.util

import kotlin.test.assertEquals
import kotlin.test.assertTrue

/**
 * Asserts that this value is of type [T].
 */
inline fun <reified T> Any?.assertInstance() {
    // Null is never an instance of a non-null type, so a null receiver fails this.
    assertTrue(this is T, "Expected $this to be an instance or subclass of ${T::class.qualifiedName}")
}

/**
 * Asserts this value is [expected]. Returns this value.
 */
fun <T> T.assertValue(expected: T): T = apply {
    // Returns the receiver, so several checks can be chained.
    assertEquals(expected, this, "Value $this should be equal to $expected")
}

/**
 * Asserts this value matches [block] predicate.
 */
fun <T> T.assertValue(block: (value: T) -> Boolean): T {
    // Returns the receiver, so checks can be chained like the equality form.
    assertTrue(block(this), "Value $this does not match the predicate.")
    return this
}
