/*
 * Stores LongArray::contentEquals as a function value that compares two arrays element by element,
 * not by identity.
 */
package app.elvino

class LongArrayContentEquals {
    companion object {
        val reference: LongArray.(LongArray) -> Boolean = LongArray::contentEquals
    }
}
