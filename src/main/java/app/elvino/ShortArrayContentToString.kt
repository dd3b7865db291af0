/*
 * Stores ShortArray::contentToString as a function value that renders each element as bracketed,
 * comma-separated text.
 */
package app.elvino

class ShortArrayContentToString {
    companion object {
        val reference: ShortArray.() -> String = ShortArray::contentToString
    }
}
