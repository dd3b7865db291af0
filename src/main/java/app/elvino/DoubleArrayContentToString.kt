/*
 * Stores DoubleArray::contentToString as a function value that renders each element as bracketed,
 * comma-separated text.
 */
package app.elvino

class DoubleArrayContentToString {
    companion object {
        val reference: DoubleArray.() -> String = DoubleArray::contentToString
    }
}
