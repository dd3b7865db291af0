/*
 * Stores ByteArray::contentToString as a function value that renders each byte as signed decimal
 * text inside brackets.
 */
package app.elvino

class ByteArrayContentToString {
    companion object {
        val reference: ByteArray.() -> String = ByteArray::contentToString
    }
}
