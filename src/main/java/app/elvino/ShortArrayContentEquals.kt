/*
 * Stores ShortArray::contentEquals as a function value that compares two arrays element by
 * element, not by identity.
 */
package app.elvino

class ShortArrayContentEquals {
    companion object {
        val reference: ShortArray.(ShortArray) -> Boolean = ShortArray::contentEquals
    }
}
