/*
 * Returns the element count of an unsigned short array.
 */
package app.elvino

object UShortArraySize : (UShortArray) -> Int {
    override fun invoke(array: UShortArray): Int {
        return array.size
    }
}
