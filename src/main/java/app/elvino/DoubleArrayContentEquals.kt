/*
 * Stores DoubleArray::contentEquals as a function value that compares two arrays' sizes and
 * elements in order.
 */
package app.elvino

class DoubleArrayContentEquals {
    companion object {
        val reference: DoubleArray.(DoubleArray) -> Boolean = DoubleArray::contentEquals
    }
}
