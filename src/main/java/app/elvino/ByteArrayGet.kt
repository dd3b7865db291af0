/*
 * Stores ByteArray::get as a function value that reads one byte by index and throws on indexes
 * outside the array.
 */
package app.elvino

class ByteArrayGet {
    companion object {
        val reference: ByteArray.(Int) -> Byte = ByteArray::get
    }
}
