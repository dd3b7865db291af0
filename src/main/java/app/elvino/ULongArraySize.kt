/*
 * Returns the element count of an unsigned long array.
 */
package app.elvino

object ULongArraySize : (ULongArray) -> Int {
    override fun invoke(array: ULongArray): Int {
        return array.size
    }
}
