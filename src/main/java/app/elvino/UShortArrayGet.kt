/*
 * Reads the unsigned short at an index; an out-of-range index throws.
 */
package app.elvino

object UShortArrayGet : (UShortArray, Int) -> UShort {
    override fun invoke(array: UShortArray, index: Int): UShort {
        return array[index]
    }
}
