/*
 * Reads the unsigned long at an index; an out-of-range index throws.
 */
package app.elvino

object ULongArrayGet : (ULongArray, Int) -> ULong {
    override fun invoke(array: ULongArray, index: Int): ULong {
        return array[index]
    }
}
