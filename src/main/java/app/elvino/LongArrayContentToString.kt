/*
 * Stores LongArray::contentToString as a function value that renders each element as bracketed,
 * comma-separated text.
 */
package app.elvino

class LongArrayContentToString {
    companion object {
        val reference: LongArray.() -> String = LongArray::contentToString
    }
}
