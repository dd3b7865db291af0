/*
 * Reads the unsigned byte at an index; an out-of-range index throws.
 */
package app.elvino

object UByteArrayGet : (UByteArray, Int) -> UByte {
    override fun invoke(array: UByteArray, index: Int): UByte {
        return array[index]
    }
}
