/*
 * Stores ByteArray::contentEquals as a function value that compares two arrays element by element,
 * not by identity.
 */
package app.elvino

class ByteArrayContentEquals {
    companion object {
        val reference: ByteArray.(ByteArray) -> Boolean = ByteArray::contentEquals
    }
}
