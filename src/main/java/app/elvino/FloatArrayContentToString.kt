/*
 * Stores FloatArray::contentToString as a function value that renders each element as bracketed,
 * comma-separated text.
 */
package app.elvino

class FloatArrayContentToString {
    companion object {
        val reference: FloatArray.() -> String = FloatArray::contentToString
    }
}
