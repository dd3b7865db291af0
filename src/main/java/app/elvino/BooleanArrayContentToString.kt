/*
 * Stores BooleanArray::contentToString as an extension-function value that renders each element as
 * bracketed, comma-separated text.
 */
package app.elvino

class BooleanArrayContentToString {
    companion object {
        val reference: BooleanArray.() -> String = BooleanArray::contentToString
    }
}
