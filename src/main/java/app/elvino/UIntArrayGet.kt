/*
 * Reads the unsigned int at an index; an out-of-range index throws.
 */
package app.elvino

object UIntArrayGet : (UIntArray, Int) -> UInt {
    override fun invoke(array: UIntArray, index: Int): UInt {
        return array[index]
    }
}
