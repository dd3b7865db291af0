/*
 * Stores IntArray::contentEquals as a function value that compares two arrays element by element,
 * not by identity.
 */
package app.elvino

class IntArrayContentEquals {
    companion object {
        val reference: IntArray.(IntArray) -> Boolean = IntArray::contentEquals
    }
}
