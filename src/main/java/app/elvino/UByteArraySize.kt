/*
 * Returns the element count of an unsigned byte array.
 */
package app.elvino

object UByteArraySize : (UByteArray) -> Int {
    override fun invoke(array: UByteArray): Int {
        return array.size
    }
}
