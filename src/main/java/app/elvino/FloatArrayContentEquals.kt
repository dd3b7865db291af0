/*
 * Stores FloatArray::contentEquals as a function value that compares two arrays' sizes and
 * elements in order.
 */
package app.elvino

class FloatArrayContentEquals {
    companion object {
        val reference: FloatArray.(FloatArray) -> Boolean = FloatArray::contentEquals
    }
}
