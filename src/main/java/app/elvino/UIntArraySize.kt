/*
 * Returns the element count of an unsigned int array.
 */
package app.elvino

object UIntArraySize : (UIntArray) -> Int {
    override fun invoke(array: UIntArray): Int {
        return array.size
    }
}
